/*
 * Builds a ChoiceOutfitViewModel for Toothpick by fetching an ErrorHandler and a
 * ChoiceOutfitDataSourceFactory from the given scope and passing them to the constructor in that
 * order. getTargetScope returns the caller's scope unchanged, and every annotation flag is false.
 * So each createInstance call makes a fresh view model, and the factory asks for no singleton,
 * scope binding or release handling.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.chatFlow.chatOutfitChoice.data.ChoiceOutfitDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ChoiceOutfitViewModel__Factory implements Factory<ChoiceOutfitViewModel> {
  @Override
  public ChoiceOutfitViewModel createInstance(Scope scope) {
    // Resolution happens in the caller's own scope, so both dependencies must be bound there or in
    // a parent scope.
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    ChoiceOutfitDataSourceFactory dataSourceFactory =
        targetScope.getInstance(ChoiceOutfitDataSourceFactory.class);
    return new ChoiceOutfitViewModel(errorHandler, dataSourceFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
