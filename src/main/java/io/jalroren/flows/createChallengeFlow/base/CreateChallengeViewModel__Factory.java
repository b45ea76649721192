/*
 * Creates CreateChallengeViewModel for Toothpick, resolving its error handler, analytics, shared
 * view model, repository and Context from the requesting scope and passing them in constructor
 * order.
 */
package io.jalroren.flows.createChallengeFlow.base;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.createChallengeFlow.data.CreateChallengeRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateChallengeViewModel__Factory implements Factory<CreateChallengeViewModel> {
  @Override
  public CreateChallengeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor's parameter list; here analytics comes second
    // and the repository fourth, unlike the comment view model factory.
    CreateChallengeViewModel instance =
        new CreateChallengeViewModel(targetScope.getInstance(ErrorHandler.class), targetScope.getInstance(FirebaseAnalytics.class), targetScope.getInstance(SharedViewModel.class), targetScope.getInstance(CreateChallengeRepo.class), targetScope.getInstance(Context.class));
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so no scope or singleton caching applies and each request gets a
   * new view model.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
