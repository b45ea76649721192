/*
 * Toothpick factory that resolves Retrofit from the given scope and passes it to the
 * PublicDesignsApiProvider constructor. Every flag returns false, so the injector treats the
 * provider as neither a singleton nor bound to a scope.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class PublicDesignsApiProvider__Factory implements Factory<PublicDesignsApiProvider> {
  @Override
  public PublicDesignsApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so Retrofit is looked up in the caller's own scope.
    scope = getTargetScope(scope);
    Retrofit retrofit = scope.getInstance(Retrofit.class);
    return new PublicDesignsApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
