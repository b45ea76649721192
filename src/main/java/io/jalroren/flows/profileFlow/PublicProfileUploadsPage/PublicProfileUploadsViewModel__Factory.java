/*
 * Builds PublicProfileUploadsViewModel for Toothpick by resolving four dependencies from the scope
 * it receives and passing them to the constructor. Because all flag methods report false, the view
 * model is unscoped, not a singleton and not releasable, so each request can yield a fresh one.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PublicProfileUploadsViewModel__Factory implements Factory<io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsViewModel> {

  @Override public io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor order: ErrorHandler, the uploads data source factory,
    // the uploads repository, then SharedViewModel; a missing binding for any of them fails the
    // whole creation.
    io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsViewModel publicProfileUploadsViewModel = new io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsViewModel(targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class),targetScope.getInstance(io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsDataSourseFactory.class),targetScope.getInstance(io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo.class),targetScope.getInstance(io.jalroren.SharedViewModel.class));
    return publicProfileUploadsViewModel;
  }

  /**
   * Returns the incoming scope unchanged, so lookups start there.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
