/*
 * Builds a PublishOutfitViewModel for the Toothpick injector by fetching each of its nine
 * constructor dependencies from the requesting scope and passing them to the constructor in a
 * fixed order. Every flag method returns false and getTargetScope returns its argument, so the
 * injector creates a fresh view model on every request, in the caller's own scope, instead of
 * caching one.
 */
package io.jalroren.flows.publishOutfitFolow;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.requestReview.RequestReviewManager;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;
import io.jalroren.flows.publishOutfitFolow.data.PublishOutfitRepo;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PublishOutfitViewModel__Factory implements Factory<PublishOutfitViewModel> {
  @Override
  public PublishOutfitViewModel createInstance(Scope scope) {
      // Because getTargetScope returns its argument unchanged, every lookup below resolves in the
      // scope that asked for the view model, or its parents.
      scope = getTargetScope(scope);
      ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
      PublishOutfitRepo publishOutfitRepo = scope.getInstance(PublishOutfitRepo.class);
      Context context = scope.getInstance(Context.class);
      SharedViewModel sharedViewModel = scope.getInstance(SharedViewModel.class);
      FirebaseAnalytics firebaseAnalytics = scope.getInstance(FirebaseAnalytics.class);
      RequestReviewManager requestReviewManager = scope.getInstance(RequestReviewManager.class);
      ITokenCache iTokenCache = scope.getInstance(ITokenCache.class);
      SuggestSearcherNew suggestSearcher = scope.getInstance(SuggestSearcherNew.class);
      PremiumChecker premiumChecker = scope.getInstance(PremiumChecker.class);
      // The argument order mirrors the constructor's parameter list, so adding or reordering a
      // constructor parameter requires changing both the lookups above and this call together.
      PublishOutfitViewModel publishOutfitViewModel = new PublishOutfitViewModel(
        errorHandler,
        publishOutfitRepo,
        context,
        sharedViewModel,
        firebaseAnalytics,
        requestReviewManager,
        iTokenCache,
        suggestSearcher,
        premiumChecker
    );
      return publishOutfitViewModel;
  }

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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false here and in hasScopeAnnotation keeps the view model out of any scope's cache,
   * so two injections never share one instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
