/*
 * Toothpick factory for SettingsBlockedUsersViewModel that resolves an ErrorHandler and a
 * SharedViewModel from the given scope.
 */
package io.jalroren.flows.settingFlow.pageBlockedUsers;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsBlockedUsersViewModel__Factory implements Factory<SettingsBlockedUsersViewModel> {
  @Override public SettingsBlockedUsersViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // The instance returned depends on how the scope binds SharedViewModel, and sharing state with
    // other screens requires the same instance there.
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    return new SettingsBlockedUsersViewModel(errorHandler, sharedViewModel);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the view model is unscoped and rebuilt on each request, and each
   * rebuild starts a new blocked-users load from its constructor.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
