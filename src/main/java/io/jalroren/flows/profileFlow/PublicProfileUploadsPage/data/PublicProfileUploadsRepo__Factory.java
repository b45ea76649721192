/*
 * Creates PublicProfileUploadsRepo for Toothpick by resolving its constructor dependencies from
 * the scope passed in. The flag methods report no scope, singleton or releasable annotations, so
 * each lookup may produce a separate repository.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PublicProfileUploadsRepo__Factory implements Factory<io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo> {

  @Override public io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are the IUploadsEndpoints API from the item-selection uploads page and
    // SharedViewModel, in constructor order; both need bindings in this scope or a parent.
    io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo publicProfileUploadsRepo = new io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data.PublicProfileUploadsRepo(targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints.class),targetScope.getInstance(io.jalroren.SharedViewModel.class));
    return publicProfileUploadsRepo;
  }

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
