/*
 * Toothpick factory for SuggestSearchApiProvider. It takes the Retrofit instance from the
 * requesting scope and passes it to the constructor.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class SuggestSearchApiProvider__Factory implements Factory<SuggestSearchApiProvider> {

  @Override
  public SuggestSearchApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Retrofit must be bound in this scope or one of its parents before the provider can be
    // created.
    return new SuggestSearchApiProvider(targetScope.getInstance(Retrofit.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With every flag false, the provider is neither scoped nor kept as a singleton.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
