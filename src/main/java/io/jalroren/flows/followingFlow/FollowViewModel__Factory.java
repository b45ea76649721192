/*
 * Lets Toothpick build FollowViewModel from the requesting scope. createInstance looks up an
 * ErrorHandler, a FollowDataSourceFactory and a SharedViewModel and passes them to the constructor
 * in that order. Every annotation flag returns false.
 */
package io.jalroren.flows.followingFlow;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.followingFlow.data.paging.FollowDataSourceFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FollowViewModel__Factory implements Factory<FollowViewModel> {
  @Override
  public FollowViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Each lookup is cast to the type of the constructor parameter in the same position, so
    // reordering these lines requires reordering the casts too.
    Object param1 = scope.getInstance(ErrorHandler.class);
    Object param2 = scope.getInstance(FollowDataSourceFactory.class);
    Object param3 = scope.getInstance(SharedViewModel.class);
    return new FollowViewModel((ErrorHandler) param1, (FollowDataSourceFactory) param2, (SharedViewModel) param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
