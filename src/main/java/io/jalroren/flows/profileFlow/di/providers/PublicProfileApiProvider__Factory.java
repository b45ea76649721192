/*
 * Creates PublicProfileApiProvider for Toothpick, resolving the Retrofit instance it needs from
 * the requesting scope. The annotation flags all return false, so no scoping or singleton marking
 * is reported.
 */
package io.jalroren.flows.profileFlow.di.providers;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider. */
public final class PublicProfileApiProvider__Factory implements Factory<io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider> {

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new provider is built on every call, so each one wraps whatever Retrofit binding the scope
    // yields at that moment.
    io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider instance = new io.jalroren.flows.profileFlow.di.providers.PublicProfileApiProvider(
        targetScope.getInstance(retrofit2.Retrofit.class)
    );
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the given scope unchanged, so dependencies come from the scope that asked for the
    // instance.
    return scope;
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

}
