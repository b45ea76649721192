/*
 * Builds a FiltersViewModel for Toothpick by resolving an ErrorHandler and a FiltersRepository
 * from the given scope and passing them to the constructor. getTargetScope hands back the scope
 * unchanged, and every annotation flag returns false.
 */
package io.jalroren.flows.filterFlow;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.filterFlow.data.FiltersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersViewModel__Factory implements Factory<FiltersViewModel> {
  @Override
  public FiltersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Both lookups use the caller's scope, so the view model gets whatever bindings that scope
    // holds.
    FiltersRepository filtersRepository = targetScope.getInstance(FiltersRepository.class);
    return new FiltersViewModel(errorHandler, filtersRepository);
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
