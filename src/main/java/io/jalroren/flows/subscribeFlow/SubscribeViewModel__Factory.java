/*
 * Creates a SubscribeViewModel with an error handler, the billing interface and a Context, all
 * taken from the requesting scope.
 */
package io.jalroren.flows.subscribeFlow;

import android.content.Context;

import io.jalroren.base.billing.IJalroRenBilling;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SubscribeViewModel__Factory implements Factory<SubscribeViewModel> {

  @Override
  public SubscribeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The billing dependency is requested by its interface type, so the view model receives
    // whatever implementation the scope binds to IJalroRenBilling.
    IJalroRenBilling iJalroRenBilling = targetScope.getInstance(IJalroRenBilling.class);
    Context context = targetScope.getInstance(Context.class);
    return new SubscribeViewModel(errorHandler, iJalroRenBilling, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // With all annotation flags false, Toothpick keeps no cached copy, and each injection gets a
    // new view model.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
