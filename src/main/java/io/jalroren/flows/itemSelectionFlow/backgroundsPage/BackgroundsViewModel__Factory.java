/*
 * Builds a BackgroundsViewModel from five dependencies fetched from the requesting scope: error
 * handler, backgrounds repository, subscription repository, shared view model and
 * FirebaseAnalytics. They are gathered in the constructor's parameter order and passed straight
 * through. The false flags leave the view model unscoped, so each request constructs a new one.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.SubscriptionRepo;
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.BackgroundsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class BackgroundsViewModel__Factory implements Factory<BackgroundsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public BackgroundsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = (ErrorHandler) targetScope.getInstance(ErrorHandler.class);
    // This lookup goes through BackgroundsRepo__Factory, which asks the same scope for
    // IBackgroundsEndPoints and Context.
    BackgroundsRepo repo = (BackgroundsRepo) targetScope.getInstance(BackgroundsRepo.class);
    SubscriptionRepo subscriptionRepo = (SubscriptionRepo) targetScope.getInstance(SubscriptionRepo.class);
    SharedViewModel likesDistributor = (SharedViewModel) targetScope.getInstance(SharedViewModel.class);
    // FirebaseAnalytics is a library class, so this lookup depends on the scope supplying a
    // binding for it.
    FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) targetScope.getInstance(FirebaseAnalytics.class);
    return new BackgroundsViewModel(errorHandler,repo,subscriptionRepo,likesDistributor,firebaseAnalytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
