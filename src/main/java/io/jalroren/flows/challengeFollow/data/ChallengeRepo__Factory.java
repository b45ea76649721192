/*
 * Builds a ChallengeRepo for Toothpick by taking the challenge endpoints, the shared view model
 * and the URL holder from the given scope, in constructor parameter order. The scope is used
 * unchanged and all annotation flags are false, so each createInstance call returns a new
 * repository.
 */
package io.jalroren.flows.challengeFollow.data;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChallengeRepo__Factory implements Factory<ChallengeRepo> {
  @Override public ChallengeRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ChallengeRepo(
        targetScope.getInstance(IChallengeEndpoints.class),
        targetScope.getInstance(SharedViewModel.class),
        targetScope.getInstance(UrlHolder.class)
    );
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
