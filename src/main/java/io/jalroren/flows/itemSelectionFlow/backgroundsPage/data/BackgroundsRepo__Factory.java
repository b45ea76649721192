/*
 * Creates a BackgroundsRepo from the IBackgroundsEndPoints API and an Android Context, both taken
 * from the requesting scope. Nothing is cached by this factory, so each request produces a new
 * repository.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class BackgroundsRepo__Factory implements Factory<BackgroundsRepo> {
  @Override
  @SuppressWarnings("unchecked")
  public BackgroundsRepo createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The endpoints interface needs a binding. BackgroundsApiProvider is one source of such
    // objects, built by Retrofit.
    IBackgroundsEndPoints backgrounds = (IBackgroundsEndPoints) targetScope.getInstance(IBackgroundsEndPoints.class);
    // Context is abstract, so it must be bound in this scope or a parent.
    Context context = (Context) targetScope.getInstance(Context.class);
    return new BackgroundsRepo(backgrounds,context);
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
