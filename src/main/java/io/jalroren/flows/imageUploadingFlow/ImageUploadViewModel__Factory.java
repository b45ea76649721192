/*
 * Constructs an ImageUploadViewModel for Toothpick. It resolves six collaborators from the
 * requesting scope: error handling, the upload use case, Context, Firebase analytics, a shared
 * view model and a premium check. It then passes them in the constructor's parameter order.
 */
package io.jalroren.flows.imageUploadingFlow;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageUploadViewModel__Factory implements Factory<ImageUploadViewModel> {
  @Override
  public ImageUploadViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup here can itself run another factory. Resolving ImageUploadUseCase, for example,
    // can build a repository and its endpoints before this constructor is reached.
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ImageUploadUseCase imageUploadUseCase = targetScope.getInstance(ImageUploadUseCase.class);
    Context context = targetScope.getInstance(Context.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    PremiumChecker premiumChecker = targetScope.getInstance(PremiumChecker.class);
    return new ImageUploadViewModel(errorHandler, imageUploadUseCase, context, firebaseAnalytics, sharedViewModel, premiumChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick sees no scope, singleton or releasable annotation on
   * the view model and treats it as unscoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
