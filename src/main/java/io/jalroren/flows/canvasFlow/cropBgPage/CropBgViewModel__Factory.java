/*
 * Toothpick factory that builds CropBgViewModel from an ErrorHandler, a CanvasRepository and a
 * SharedViewModel taken from the given scope, making a new instance on every call.
 */
package io.jalroren.flows.canvasFlow.cropBgPage;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.canvasFlow.data.CanvasRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CropBgViewModel__Factory implements Factory<CropBgViewModel> {
  @Override
  public CropBgViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // CanvasUseCase__Factory reads the same CanvasRepository binding. Whether both receive one
    // shared object depends on how the scope binds it.
    CanvasRepository canvasRepository = targetScope.getInstance(CanvasRepository.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    CropBgViewModel object = new CropBgViewModel(errorHandler, canvasRepository, sharedViewModel);
    return object;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the passed scope.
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
