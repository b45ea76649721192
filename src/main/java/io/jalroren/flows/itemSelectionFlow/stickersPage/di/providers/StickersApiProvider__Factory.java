/*
 * Toothpick factory that builds a StickersApiProvider by taking the Retrofit binding from the
 * scope it is given and passing it to the constructor. Every annotation query returns false, so
 * the factory reports no scope, singleton or releasable marking for the provider.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.di.providers;

import toothpick.Factory;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.stickersPage.di.providers.StickersApiProvider
public final class StickersApiProvider__Factory implements Factory<StickersApiProvider> {
  @Override
  public StickersApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    retrofit2.Retrofit param0 = (retrofit2.Retrofit)targetScope.getInstance(retrofit2.Retrofit.class);
    StickersApiProvider stickersApiProvider = new StickersApiProvider(param0);
    return stickersApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as is, which matches hasScopeAnnotation returning false.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
