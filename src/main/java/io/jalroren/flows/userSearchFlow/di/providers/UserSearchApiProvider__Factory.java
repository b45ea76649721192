/*
 * Builds UserSearchApiProvider for Toothpick by resolving a Retrofit from the given scope and
 * passing it to the constructor. All annotation queries return false, so the provider itself is
 * neither scoped nor a singleton.
 */
package io.jalroren.flows.userSearchFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class UserSearchApiProvider__Factory implements Factory<UserSearchApiProvider> {
  @Override
  public UserSearchApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must hold a Retrofit binding, and the constructor also rejects a null value.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    UserSearchApiProvider userSearchApiProvider = new UserSearchApiProvider(retrofit);
    return userSearchApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
