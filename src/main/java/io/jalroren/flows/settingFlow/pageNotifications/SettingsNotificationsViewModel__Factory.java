/*
 * Builds a SettingsNotificationsViewModel for Toothpick by pulling its three constructor
 * dependencies from the requesting scope and passing them in constructor order.
 */
package io.jalroren.flows.settingFlow.pageNotifications;

import android.content.Context;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.settingFlow.data.SettingsRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsNotificationsViewModel__Factory implements Factory<SettingsNotificationsViewModel> {

  @Override
  public SettingsNotificationsViewModel createInstance(Scope scope) {
    // The target scope is the requesting scope itself, so each dependency is looked up there or in
    // its parent scopes.
    Scope targetScope = getTargetScope(scope);
    // Lookups run in constructor argument order, and a dependency the scope cannot supply fails
    // here before any view model is built.
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SettingsRepo settingsRepo = targetScope.getInstance(SettingsRepo.class);
    Context context = targetScope.getInstance(Context.class);
    return new SettingsNotificationsViewModel(errorHandler, settingsRepo, context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Every annotation flag reports false, so Toothpick neither caches the instance as a singleton
    // nor ties it to a named scope, and each request builds a new view model unless a binding says
    // otherwise.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
