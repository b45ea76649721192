/*
 * Builds a SettingsChangePasswordViewModel for the Toothpick injector. createInstance asks the
 * scope from getTargetScope for the error handler, settings repository, token cache and Android
 * Context, then passes them to the constructor. Each has* flag returns false, so the factory
 * reports no singleton, releasable or scope annotation, and Toothpick binds no instance to a
 * scope.
 */
package io.jalroren.flows.settingFlow.pageChangePassword;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsChangePasswordViewModel__Factory implements Factory<SettingsChangePasswordViewModel> {
  @Override
  public SettingsChangePasswordViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below runs against the
    // caller's scope.
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SettingsRepo settingsRepo = targetScope.getInstance(SettingsRepo.class);
    ITokenCache iTokenCache = targetScope.getInstance(ITokenCache.class);
    Context context = targetScope.getInstance(Context.class);
    // The arguments must follow the constructor's parameter order; a reordering of same-typed
    // parameters would not be caught here.
    SettingsChangePasswordViewModel settingsChangePasswordViewModel = new SettingsChangePasswordViewModel(errorHandler, settingsRepo, iTokenCache, context);
    return settingsChangePasswordViewModel;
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
