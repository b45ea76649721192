/*
 * Lets Toothpick construct a CanvasApiProvider by fetching a Retrofit instance from the requesting
 * scope and handing it to the constructor.
 */
package io.jalroren.flows.canvasFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasApiProvider__Factory implements Factory<CanvasApiProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public CanvasApiProvider createInstance(Scope scope) {
    Scope scope2 = getTargetScope(scope);
    // Retrofit must be bound in this scope or an ancestor, because the provider cannot build
    // endpoints without it.
    Retrofit param1 = (Retrofit) scope2.getInstance(Retrofit.class);
    return new CanvasApiProvider(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, so Toothpick applies no scope, singleton or release handling to
   * the provider.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
