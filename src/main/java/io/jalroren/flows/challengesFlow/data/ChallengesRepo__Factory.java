/*
 * Toothpick factory for ChallengesRepo. createInstance resolves the challenges endpoint interface,
 * a UrlHolder, a SharedViewModel and an Android Context from the scope, and passes them to the
 * constructor in that order. Each annotation query returns false, so this factory does not tie the
 * repo to a scope or make it a singleton. A missing binding for any of the four types stops
 * creation.
 */
package io.jalroren.flows.challengesFlow.data;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.di.models.UrlHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class ChallengesRepo__Factory implements Factory<ChallengesRepo> {
  @Override
  public ChallengesRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IChallengesEndpoints param0 = targetScope.getInstance(IChallengesEndpoints.class);
    UrlHolder param1 = targetScope.getInstance(UrlHolder.class);
    SharedViewModel param2 = targetScope.getInstance(SharedViewModel.class);
    Context param3 = targetScope.getInstance(Context.class);
    ChallengesRepo challengesRepo = new ChallengesRepo(
        param0,
        param1,
        param2,
        param3);
    return challengesRepo;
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
