/*
 * Builds a ChallengeViewModel for Toothpick by resolving six dependencies from the given scope:
 * the error handler, the outfit data source factory, the challenge repository, the shared view
 * model, the Android Context and the reaction manager. The scope is used unchanged and all
 * annotation flags are false, so createInstance constructs a new view model on every call.
 */
package io.jalroren.flows.challengeFollow;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.challengeFollow.data.ChallengeOutfitsDataSourceFactory;
import io.jalroren.flows.challengeFollow.data.ChallengeRepo;
import io.jalroren.flows.reactionsRequestFlow.ReactionManager;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChallengeViewModel__Factory implements Factory<ChallengeViewModel> {
  @Override public ChallengeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups run in this order and have to follow the constructor's parameter order.
    return new ChallengeViewModel(
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(ChallengeOutfitsDataSourceFactory.class),
        targetScope.getInstance(ChallengeRepo.class),
        targetScope.getInstance(SharedViewModel.class),
        targetScope.getInstance(Context.class),
        targetScope.getInstance(ReactionManager.class)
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
