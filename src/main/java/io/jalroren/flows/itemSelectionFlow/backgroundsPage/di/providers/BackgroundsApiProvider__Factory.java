/*
 * Builds a BackgroundsApiProvider by fetching a Retrofit instance from the requesting scope and
 * passing it to the constructor. The factory neither scopes nor caches the provider, so each
 * request creates one.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class BackgroundsApiProvider__Factory implements Factory<BackgroundsApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public BackgroundsApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit must be bound in this scope or a parent. The provider keeps whatever instance comes
    // back and uses it for every get().
    Retrofit retrofit = (Retrofit) targetScope.getInstance(Retrofit.class);
    return new BackgroundsApiProvider(retrofit);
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
