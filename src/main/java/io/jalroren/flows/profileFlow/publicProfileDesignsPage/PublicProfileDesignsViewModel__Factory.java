/*
 * Builds PublicProfileDesignsViewModel for Toothpick from three scope-resolved dependencies:
 * ErrorHandler, PublicDesigndDataSourseFactory and SharedViewModel. It follows the collections
 * view model factory but takes no endpoints object directly. All five annotation flags return
 * false.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsViewModel. */
public final class PublicProfileDesignsViewModel__Factory implements Factory<io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsViewModel> {

  @SuppressWarnings("uncheck")
  @Override public io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call constructs a new view model, and getInstance fails if any of the three types has
    // no reachable binding.
    io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsViewModel instance = new io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsViewModel(
        targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class),
        targetScope.getInstance(io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.PublicDesigndDataSourseFactory.class),
        targetScope.getInstance(io.jalroren.SharedViewModel.class)
    );
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means dependencies resolve where the request was made.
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
