/*
 * Builds a ViewCollectionRepo from the scope's ICollectionEndpoints and SharedViewModel, passed in
 * that constructor order. Every flag method returns false, so Toothpick does not cache the result
 * and each lookup produces a new repository.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewCollectionRepo__Factory implements Factory<ViewCollectionRepo> {
  @Override
  @SuppressWarnings("unchecked")
  public ViewCollectionRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ICollectionEndpoints is an interface, so it can only resolve through a binding in this scope
    // or a parent. Without one, getInstance fails and no repository is built.
    ICollectionEndpoints collections = (ICollectionEndpoints) targetScope.getInstance(ICollectionEndpoints.class);
    SharedViewModel likesDistributor = (SharedViewModel) targetScope.getInstance(SharedViewModel.class);
    return new ViewCollectionRepo(collections,likesDistributor);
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
