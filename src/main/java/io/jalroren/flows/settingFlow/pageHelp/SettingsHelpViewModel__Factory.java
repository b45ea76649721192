/*
 * Builds a SettingsHelpViewModel for the Toothpick injector from the error handler, a
 * PremiumChecker and the Android Context found in the scope it is given. All annotation flags
 * return false, so every call to createInstance yields a new object.
 */
package io.jalroren.flows.settingFlow.pageHelp;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.subscribeFlow.PremiumChecker;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public  final class SettingsHelpViewModel__Factory implements Factory<SettingsHelpViewModel> {
  @Override
  public SettingsHelpViewModel createInstance(Scope scope) {
    // The scope is used as given, with no redirection to another scope.
    @SuppressWarnings("deprecation") Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // PremiumChecker is the only dependency of this page that the other settings factories here do
    // not request.
    PremiumChecker premiumChecker = targetScope.getInstance(PremiumChecker.class);
    Context context = targetScope.getInstance(Context.class);
    SettingsHelpViewModel settingsHelpViewModel = new SettingsHelpViewModel(errorHandler, premiumChecker, context);
    return settingsHelpViewModel;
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
