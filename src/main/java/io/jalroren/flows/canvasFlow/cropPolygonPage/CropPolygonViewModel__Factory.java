/*
 * Toothpick factory for CropPolygonViewModel that fetches five dependencies from the given scope
 * and returns a new view model built from them. The dependencies are an ErrorHandler, Firebase
 * analytics, a SharedViewModel, the bound Context and a PremiumChecker.
 */
package io.jalroren.flows.canvasFlow.cropPolygonPage;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class CropPolygonViewModel__Factory implements Factory<CropPolygonViewModel> {
  @Override
  public CropPolygonViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    Context app = targetScope.getInstance(Context.class);
    PremiumChecker premiumChecker = targetScope.getInstance(PremiumChecker.class);
    // Argument order mirrors the CropPolygonViewModel constructor, so a signature change there
    // needs a matching edit here.
    CropPolygonViewModel object = new CropPolygonViewModel(errorHandler, firebaseAnalytics, sharedViewModel, app, premiumChecker);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the scope it is handed, so the factory never moves lookups to a different scope.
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
