/*
 * Toothpick factory that builds ChallengeApiProvider. createInstance resolves a Retrofit from the
 * given scope and passes it to the constructor. Each of the five annotation queries answers false,
 * so this factory declares no scope, singleton or releasable rule for the provider it creates.
 */
package io.jalroren.flows.challengeFollow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengeApiProvider__Factory implements Factory<ChallengeApiProvider> {
  @Override
  public ChallengeApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit param0 = targetScope.getInstance(Retrofit.class);
    ChallengeApiProvider challengeApiProvider = new ChallengeApiProvider(
        param0);
    return challengeApiProvider;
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
