/*
 * Creates a ChallengeOutfitsDataSourceFactory for Toothpick. The class has a no-argument
 * constructor, so the instance is built first and the member injector then fills its repository
 * field from the same scope. The scope is not redirected and no annotation flag is set, so every
 * call yields a new instance.
 */
package io.jalroren.flows.challengeFollow.data;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChallengeOutfitsDataSourceFactory__Factory implements Factory<ChallengeOutfitsDataSourceFactory> {
  private MemberInjector<io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory> memberInjector = new io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory__MemberInjector();

  @Override public io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory instance = new io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory();
    // Injection has to happen before the instance is returned, or its create() would throw on the
    // unset repository.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
