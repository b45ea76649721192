/*
 * Creates a RemoveBgConfirmViewModel from an ErrorHandler and a Context, both taken from the scope
 * passed to createInstance.
 */
package io.jalroren.flows.imageUploadingFlow;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveBgConfirmViewModel__Factory implements
    Factory<RemoveBgConfirmViewModel> {
  @Override
  public RemoveBgConfirmViewModel createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so a child scope's bindings for ErrorHandler
    // or Context take effect here.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    Context context = targetScope.getInstance(Context.class);
    return new RemoveBgConfirmViewModel(errorHandler, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags mark the class as unannotated, so Toothpick keeps no single instance of it in
   * any scope.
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
