/*
 * Toothpick factory that builds a StickersRepo from the scope's IStickersEndpoints and Context
 * bindings. They are resolved in that order and passed by position to the constructor. With every
 * annotation query false, the given scope is the one searched and nothing marks the repo as
 * shared.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data;

import toothpick.Factory;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo
public final class StickersRepo__Factory implements Factory<StickersRepo> {
  @Override
  public StickersRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This endpoint binding can be satisfied by StickersApiProvider, which has Retrofit build the
    // interface.
    io.jalroren.flows.itemSelectionFlow.stickersPage.data.IStickersEndpoints param0 = (io.jalroren.flows.itemSelectionFlow.stickersPage.data.IStickersEndpoints)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.stickersPage.data.IStickersEndpoints.class);
    android.content.Context param1 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    StickersRepo stickersRepo = new StickersRepo(param0, param1);
    return stickersRepo;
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
  public boolean hasProvidesSingletonAnnotation() {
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
