/*
 * Builds a ParentSelectionViewModel from three values resolved from the requesting scope. They are
 * a SelectedPage value nested in the view model's own class, an ErrorHandler and a ParentUseCase.
 */
package io.jalroren.flows.itemSelectionFlow;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ParentSelectionViewModel__Factory implements Factory<ParentSelectionViewModel> {
  @Override
  public ParentSelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SelectedPage is looked up like any other dependency. Whatever instance the scope provides
    // for that type is what the view model starts with.
    ParentSelectionViewModel.SelectedPage selectedPage = targetScope.getInstance(ParentSelectionViewModel.SelectedPage.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Resolving ParentUseCase can go through ParentUseCase__Factory, which in turn pulls a
    // ParentRepository from the same scope.
    ParentUseCase parentUseCase = targetScope.getInstance(ParentUseCase.class);
    return new ParentSelectionViewModel(selectedPage, errorHandler, parentUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick treats the view model as unscoped.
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
