/*
 * Builds a RemoveBgProvider from the Context found in the scope passed to createInstance.
 */
package io.jalroren.flows.imageUploadingFlow.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveBgProvider__Factory implements Factory<RemoveBgProvider> {
  @Override
  public RemoveBgProvider createInstance(Scope scope) {
    // The scope lookup and the Context fetch are chained in one expression, since Context is the
    // only dependency.
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new RemoveBgProvider(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for every flag leaves the provider unscoped and without singleton or
   * releasable handling.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
