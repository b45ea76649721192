/*
 * Toothpick factory that builds SettingsRepo from the ISettingsEndPoints binding and a Context,
 * both taken from the scope given to createInstance.
 */
package io.jalroren.flows.settingFlow.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsRepo__Factory implements Factory<SettingsRepo> {
  @Override public SettingsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The endpoints object comes from the scope's binding for the interface, so the repo never
    // creates it itself.
    ISettingsEndPoints settingsEndPoints = targetScope.getInstance(ISettingsEndPoints.class);
    Context context = targetScope.getInstance(Context.class);
    return new SettingsRepo(settingsEndPoints, context);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the binding is unscoped and each request builds a new repo.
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
