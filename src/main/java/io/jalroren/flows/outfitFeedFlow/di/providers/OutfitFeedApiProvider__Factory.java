/*
 * Builds OutfitFeedApiProvider instances for Toothpick: createInstance looks up Retrofit in the
 * given scope and passes it to the constructor. Every annotation query returns false, so no
 * singleton, releasable or scope binding is declared, and each call makes a new provider.
 */
package io.jalroren.flows.outfitFeedFlow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class OutfitFeedApiProvider__Factory implements Factory<OutfitFeedApiProvider> {

  @Override
  public OutfitFeedApiProvider createInstance(Scope scope) {
    // The target scope is the one passed in, so the Retrofit lookup below starts from the caller's
    // scope.
    scope = getTargetScope(scope);
    Retrofit retrofit = scope.getInstance(Retrofit.class);
    OutfitFeedApiProvider outfitFeedApiProvider = new OutfitFeedApiProvider(retrofit);
    return outfitFeedApiProvider;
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
