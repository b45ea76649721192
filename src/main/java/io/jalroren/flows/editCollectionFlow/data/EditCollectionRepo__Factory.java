/*
 * Builds an EditCollectionRepo for Toothpick by resolving its collection endpoints and an Android
 * Context from the scope it is given and passing both to the constructor. All five annotation
 * flags return false, so no scope, singleton or releasable annotation is declared.
 */
package io.jalroren.flows.editCollectionFlow.data;

import android.content.Context;

import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints;

import toothpick.Factory;
import toothpick.Scope;

public final class EditCollectionRepo__Factory implements Factory<EditCollectionRepo> {
  @Override
  public EditCollectionRepo createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both lookups resolve there.
    Scope targetScope = getTargetScope(scope);
    ICollectionEndpoints iCollectionEndpoints = targetScope.getInstance(ICollectionEndpoints.class);
    Context context = targetScope.getInstance(Context.class);
    return new EditCollectionRepo(iCollectionEndpoints, context);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
