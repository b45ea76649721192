/*
 * Toothpick factory that assembles a StickersViewModel from four bindings looked up in the scope
 * it is given: an Android Context, an ErrorHandler, a StickersRepo and a
 * StickersDataSourceFactory. Every annotation query returns false and the scope is used unchanged,
 * so each createInstance call constructs a new view model.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage;

import toothpick.Factory;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.stickersPage.StickersViewModel
public final class StickersViewModel__Factory implements Factory<StickersViewModel> {
  @Override
  public StickersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param0 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    io.jalroren.base.utils.ErrorHandler param1 = (io.jalroren.base.utils.ErrorHandler)targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class);
    // The repo is resolved here apart from the data source factory, which gets its own
    // StickersRepo through member injection; neither factory is marked singleton, so the two may
    // end up as distinct instances.
    io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo param2 = (io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersRepo.class);
    io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory param3 = (io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.stickersPage.data.StickersDataSourceFactory.class);
    // Arguments are passed by position in the constructor's order, so a change to that parameter
    // list must be mirrored here.
    StickersViewModel stickersViewModel = new StickersViewModel(param0, param1, param2, param3);
    return stickersViewModel;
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
