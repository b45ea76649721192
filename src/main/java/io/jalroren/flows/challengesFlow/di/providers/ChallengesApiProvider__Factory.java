/*
 * Toothpick factory that builds ChallengesApiProvider from a Retrofit resolved in the given scope.
 * Each of the five annotation queries returns false, so the factory declares no scope, singleton
 * or releasable rule for the providers it makes.
 */
package io.jalroren.flows.challengesFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengesApiProvider__Factory implements Factory<ChallengesApiProvider> {
  @Override
  public ChallengesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit param0 = targetScope.getInstance(Retrofit.class);
    ChallengesApiProvider challengesApiProvider = new ChallengesApiProvider(
        param0);
    return challengesApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the incoming scope unchanged.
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
