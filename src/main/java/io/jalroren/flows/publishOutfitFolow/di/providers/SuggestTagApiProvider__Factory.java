/*
 * Lets Toothpick build SuggestTagApiProvider from the scope's Retrofit binding, with no singleton
 * or scope flags, so every request gets a fresh provider in the caller's scope.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SuggestTagApiProvider__Factory implements Factory<SuggestTagApiProvider> {
  @Override
  public SuggestTagApiProvider createInstance(Scope scope) {
      scope = getTargetScope(scope);
      // Retrofit is looked up in this scope and its parents; if none of them binds it, the
      // provider cannot be built, so suggest-tag injection needs a Retrofit binding reachable from
      // here.
      Retrofit retrofit = scope.getInstance(Retrofit.class);
      SuggestTagApiProvider suggestTagApiProvider = new SuggestTagApiProvider(
        retrofit
    );
      return suggestTagApiProvider;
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
