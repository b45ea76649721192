/*
 * Toothpick factory for UploadsRepoProvider that resolves the endpoint interface and then a
 * Context from the same target scope and passes them in constructor order. The scope must bind
 * both types, and with every flag false this factory never caches the provider it builds.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.di;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadsRepoProvider__Factory implements Factory<UploadsRepoProvider> {
  @Override public UploadsRepoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints parameter0 = 
targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints.class);
    // Context is looked up by its base type, so whichever Context the scope binds is the one the
    // repository receives.
    android.content.Context parameter1 = targetScope.getInstance(android.content.Context.class);
    return new UploadsRepoProvider(parameter0, parameter1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}
