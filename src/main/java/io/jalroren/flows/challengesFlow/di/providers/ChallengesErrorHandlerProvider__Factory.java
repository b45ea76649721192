/*
 * Toothpick factory for ChallengesErrorHandlerProvider. It resolves a Context from the scope and
 * constructs the provider with it. No singleton or scope annotation is reported, so every provider
 * this factory makes builds its own ErrorHandler. A handler is shared only among callers of the
 * same provider instance.
 */
package io.jalroren.flows.challengesFlow.di.providers;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengesErrorHandlerProvider__Factory implements Factory<ChallengesErrorHandlerProvider> {
  @Override
  public ChallengesErrorHandlerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context param0 = targetScope.getInstance(Context.class);
    ChallengesErrorHandlerProvider challengesErrorHandlerProvider = new ChallengesErrorHandlerProvider(
        param0);
    return challengesErrorHandlerProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
