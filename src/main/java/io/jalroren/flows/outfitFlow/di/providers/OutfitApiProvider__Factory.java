/*
 * Builds OutfitApiProvider instances for Toothpick: createInstance resolves Retrofit from the
 * given scope and hands it to the constructor. All annotation queries return false, so no
 * singleton or scope binding is declared and each call creates a new provider.
 */
package io.jalroren.flows.outfitFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitApiProvider__Factory implements Factory<OutfitApiProvider> {

  @Override
  public OutfitApiProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup uses the caller's scope.
    scope = getTargetScope(scope);
    Retrofit retrofit = scope.getInstance(Retrofit.class);
    OutfitApiProvider outfitApiProvider = new OutfitApiProvider(retrofit);
    return outfitApiProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
