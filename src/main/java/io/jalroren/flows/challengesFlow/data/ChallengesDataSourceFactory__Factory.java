/*
 * Toothpick factory for ChallengesDataSourceFactory, which uses a no-argument constructor and
 * field injection. createInstance constructs the object, then runs the member injector to fill its
 * repository and error handler from the target scope. No scope, singleton or releasable annotation
 * is reported.
 */
package io.jalroren.flows.challengesFlow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ChallengesDataSourceFactory__Factory implements Factory<ChallengesDataSourceFactory> {
  private MemberInjector<ChallengesDataSourceFactory> memberInjector = new ChallengesDataSourceFactory__MemberInjector();

  @Override
  public ChallengesDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChallengesDataSourceFactory challengesDataSourceFactory = new ChallengesDataSourceFactory();
    // This must run before the instance is handed out, because create on an uninjected object
    // throws at the lateinit checks.
    memberInjector.inject(challengesDataSourceFactory, targetScope);
    return challengesDataSourceFactory;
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
