/*
 * Toothpick factory that builds a TokenCacheProvider by looking up Context and Gson in the scope
 * it is handed.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class TokenCacheProvider__Factory implements Factory<TokenCacheProvider> {
  @Override
  public TokenCacheProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    // Gson comes from the scope here, unlike RetrofitProvider, which creates its own Gson inside
    // get().
    Gson gson = targetScope.getInstance(Gson.class);
    TokenCacheProvider tokenCacheProvider = new TokenCacheProvider(context, gson);
    return tokenCacheProvider;
  }

  /**
   * All five flags are false: there is no singleton, releasable or scope annotation on the class.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
