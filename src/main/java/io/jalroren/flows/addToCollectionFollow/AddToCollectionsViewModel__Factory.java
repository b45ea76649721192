/*
 * Builds AddToCollectionsViewModel for Toothpick by resolving its four constructor dependencies
 * (repository, data source factory, Context and ErrorHandler) from the scope it is given. Every
 * flag method returns false, so the view model is neither cached as a singleton nor tied to one
 * scope.
 */
package io.jalroren.flows.addToCollectionFollow;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.addToCollectionFollow.data.CollectionsDataSourceFactory;
import io.jalroren.flows.addToCollectionFollow.data.CollectionsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddToCollectionsViewModel__Factory implements Factory<AddToCollectionsViewModel> {

  @Override
  public AddToCollectionsViewModel createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the dependencies come from whichever scope made
    // the request.
    scope = getTargetScope(scope);
    return new AddToCollectionsViewModel(scope.getInstance(CollectionsRepository.class), scope.getInstance(CollectionsDataSourceFactory.class), scope.getInstance(Context.class), scope.getInstance(ErrorHandler.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
