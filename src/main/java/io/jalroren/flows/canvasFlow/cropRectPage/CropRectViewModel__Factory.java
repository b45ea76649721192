/*
 * Builds a CropRectViewModel for Toothpick by resolving its four dependencies from a scope and
 * passing them to the constructor. Every annotation flag returns false, so the factory declares no
 * scope binding, singleton or releasable behaviour. That means each request creates a new view
 * model.
 */
package io.jalroren.flows.canvasFlow.cropRectPage;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CropRectViewModel__Factory implements Factory<CropRectViewModel> {
  @Override
  public CropRectViewModel createInstance(Scope scope) {
    // The target scope is just the scope passed in, so dependencies resolve from the caller's
    // scope or its parents.
    Scope targetScope = getTargetScope(scope);
    FirebaseAnalytics firebaseAnalytics = targetScope.getInstance(FirebaseAnalytics.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Context context = targetScope.getInstance(Context.class);
    // The argument order has to match the constructor's parameter order, because all four lookups
    // are made by class and the values are passed by position.
    return new CropRectViewModel(firebaseAnalytics, sharedViewModel, errorHandler, context);
  }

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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
