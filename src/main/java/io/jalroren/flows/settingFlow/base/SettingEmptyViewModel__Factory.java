/*
 * Toothpick factory for SettingEmptyViewModel: it takes the ErrorHandler from the given scope and
 * passes it to the single-argument constructor.
 */
package io.jalroren.flows.settingFlow.base;

import io.jalroren.base.utils.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingEmptyViewModel__Factory implements Factory<SettingEmptyViewModel> {
  @Override public SettingEmptyViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new SettingEmptyViewModel(errorHandler);
  }

  /**
   * The scope is not redirected, so the dependency comes from the scope the caller used.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False flags leave the binding unscoped, so every injection creates a separate instance with
   * its own event stream.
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
