/*
 * Lets Toothpick construct PublishOutfitApiProvider by looking up the Retrofit binding in the
 * requesting scope and passing it to the constructor. Every annotation flag returns false and the
 * target scope is the caller's own, so a new provider is created per request, and each of those
 * providers creates endpoint proxies from that same Retrofit.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class PublishOutfitApiProvider__Factory implements Factory<PublishOutfitApiProvider> {
  @Override
  public PublishOutfitApiProvider createInstance(Scope scope) {
      scope = getTargetScope(scope);
      Retrofit retrofit = scope.getInstance(Retrofit.class);
      PublishOutfitApiProvider publishOutfitApiProvider = new PublishOutfitApiProvider(
        retrofit
    );
      return publishOutfitApiProvider;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
