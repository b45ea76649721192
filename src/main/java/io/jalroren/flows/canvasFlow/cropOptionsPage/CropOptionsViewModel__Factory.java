/*
 * Toothpick factory for CropOptionsViewModel: it gathers an ErrorHandler, a PremiumChecker, the
 * scope's Context and an ITokenCache, then calls the constructor with them in that order.
 */
package io.jalroren.flows.canvasFlow.cropOptionsPage;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

public final class CropOptionsViewModel__Factory implements Factory<CropOptionsViewModel> {
  @Override
  public CropOptionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    PremiumChecker premiumChecker = targetScope.getInstance(PremiumChecker.class);
    // The Context comes from whatever the scope binds to the Context class.
    Context app = targetScope.getInstance(Context.class);
    ITokenCache tokenCache = targetScope.getInstance(ITokenCache.class);
    // Arguments are positional; keep them aligned with the constructor if its signature changes.
    CropOptionsViewModel object = new CropOptionsViewModel(errorHandler, premiumChecker, app, tokenCache);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no scope or singleton rules apply.
   */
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
