/*
 * Toothpick factory for CanvasViewModel that resolves seven dependencies from the given scope and
 * then builds a new view model with them. The dependencies are the use case, the subscription
 * repository, the shared view model, Firebase analytics, an application Context and a token cache.
 */
package io.jalroren.flows.canvasFlow;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.data.SubscriptionRepo;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;

import toothpick.Factory;
import toothpick.Scope;

public final class CanvasViewModel__Factory implements Factory<CanvasViewModel> {
  @Override
  public CanvasViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    CanvasUseCase canvasUseCase = targetScope.getInstance(CanvasUseCase.class);
    SubscriptionRepo subscriptionRepo = targetScope.getInstance(SubscriptionRepo.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    // The Context is looked up by the Context class, so whichever Context the scope binds is what
    // the view model receives.
    Context app = targetScope.getInstance(Context.class);
    ITokenCache tokenCache = targetScope.getInstance(ITokenCache.class);
    // Arguments follow the constructor's parameter order.
    CanvasViewModel object = new CanvasViewModel(errorHandler, canvasUseCase, subscriptionRepo, sharedViewModel, firebaseAnalytics, app, tokenCache);
    return object;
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
    // Not a singleton: each injection gets its own view model.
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
