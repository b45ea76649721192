/*
 * Builds a SettingsEditDataViewModel for the Toothpick injector. createInstance resolves the error
 * handler, settings repository, SharedViewModel, token cache and Android Context from the scope it
 * is given and passes them to the constructor in that order. Every annotation flag returns false,
 * so Toothpick keeps no singleton and binds nothing to a scope.
 */
package io.jalroren.flows.settingFlow.pageEditPersonalData;

import android.content.Context;

import io.jalroren.SharedViewModel;
import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.authFlow.authUtils.ITokenCache;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsEditDataViewModel__Factory implements Factory<SettingsEditDataViewModel> {
  @Override
  public SettingsEditDataViewModel createInstance(Scope scope) {
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SettingsRepo settingsRepo = targetScope.getInstance(SettingsRepo.class);
    // The SharedViewModel comes from the scope like the other dependencies, so this view model
    // gets whichever instance that scope provides.
    SharedViewModel sharedViewModel = targetScope.getInstance(SharedViewModel.class);
    ITokenCache iTokenCache = targetScope.getInstance(ITokenCache.class);
    Context context = targetScope.getInstance(Context.class);
    // Context is the last argument here, which differs from the edit-profile factory.
    SettingsEditDataViewModel settingsEditDataViewModel = new SettingsEditDataViewModel(errorHandler, settingsRepo, sharedViewModel, iTokenCache, context);
    return settingsEditDataViewModel;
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
