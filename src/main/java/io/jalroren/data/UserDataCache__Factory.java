/*
 * Toothpick factory that builds a UserDataCache from a Context, a Gson and a String taken from the
 * given scope.
 */
package io.jalroren.data;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class UserDataCache__Factory implements Factory<UserDataCache> {
  @Override public UserDataCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    Gson gson = targetScope.getInstance(Gson.class);
    // getInstance(String.class) takes no name, so this resolves the scope's unnamed String
    // binding; a different unnamed String bound there would be passed instead.
    String flavor = targetScope.getInstance(String.class);
    return new UserDataCache(context, gson, flavor);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, each injection builds a separate cache.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
