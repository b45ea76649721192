/*
 * Builds a SettingsEditProfileViewModel for the Toothpick injector from five dependencies found in
 * the scope it is given: error handler, settings repository, SharedViewModel, Android Context and
 * token cache. Each annotation flag returns false, so instances are neither singletons nor
 * scope-bound.
 */
package io.jalroren.flows.settingFlow.pageEditProfile;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsEditProfileViewModel__Factory implements Factory<SettingsEditProfileViewModel> {
  @Override
  public SettingsEditProfileViewModel createInstance(Scope scope) {
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SettingsRepo settingsRepo = targetScope.getInstance(SettingsRepo.class);
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    // Context is resolved and passed before the token cache, which matches this constructor's
    // parameters; the edit-data factory uses the reverse order.
    Context context = targetScope.getInstance(Context.class);
    ITokenCache iTokenCache = targetScope.getInstance(ITokenCache.class);
    // A swap of these two arguments would not compile, because their types differ.
    SettingsEditProfileViewModel settingsEditProfileViewModel = new SettingsEditProfileViewModel(errorHandler, settingsRepo, sharedViewModel, context, iTokenCache);
    return settingsEditProfileViewModel;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
