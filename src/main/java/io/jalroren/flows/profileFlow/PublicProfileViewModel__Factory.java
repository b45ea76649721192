/*
 * Supplies PublicProfileViewModel to Toothpick, resolving five constructor dependencies from the
 * given scope. No flag method returns true, so the view model has no scope binding and is neither
 * singleton nor releasable.
 */
package io.jalroren.flows.profileFlow;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class PublicProfileViewModel__Factory implements Factory<io.jalroren.flows.profileFlow.PublicProfileViewModel> {

  @Override public io.jalroren.flows.profileFlow.PublicProfileViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolves ErrorHandler, PublicProfileRepository, ChatsRepo, SharedViewModel and an Android
    // Context, in constructor order; each must be bound in this scope or a parent.
    io.jalroren.flows.profileFlow.PublicProfileViewModel publicProfileViewModel = new io.jalroren.flows.profileFlow.PublicProfileViewModel(targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class),targetScope.getInstance(io.jalroren.flows.profileFlow.data.PublicProfileRepository.class),targetScope.getInstance(io.jalroren.flows.chatFlow.data.ChatsRepo.class),targetScope.getInstance(io.jalroren.SharedViewModel.class),targetScope.getInstance(android.content.Context.class));
    return publicProfileViewModel;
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
