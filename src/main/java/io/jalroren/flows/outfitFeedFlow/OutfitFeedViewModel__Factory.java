/*
 * Toothpick factory that constructs an OutfitFeedViewModel from seven dependencies resolved in the
 * supplied scope: error handler, feed data source factory, shared view model, feed repository,
 * reaction manager, token cache and premium checker. Every annotation query returns false and
 * getTargetScope returns its argument unchanged, so resolution happens in the caller's scope.
 */
package io.jalroren.flows.outfitFeedFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedDataSourceFactory;
import io.jalroren.flows.outfitFeedFlow.data.OutfitFeedRepo;
import io.jalroren.flows.reactionsRequestFlow.ReactionManager;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitFeedViewModel__Factory implements Factory<OutfitFeedViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public OutfitFeedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call builds a new view model; the OutfitFeedDataSourceFactory it receives is produced
    // by its own factory, which fills the repository field after construction.
    return new OutfitFeedViewModel(
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(OutfitFeedDataSourceFactory.class),
        targetScope.getInstance(SharedViewModel.class),
        targetScope.getInstance(OutfitFeedRepo.class),
        targetScope.getInstance(ReactionManager.class),
        targetScope.getInstance(ITokenCache.class),
        targetScope.getInstance(PremiumChecker.class)
    );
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
