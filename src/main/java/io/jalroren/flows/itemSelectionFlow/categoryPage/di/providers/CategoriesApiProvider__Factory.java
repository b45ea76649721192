/*
 * Builds a CategoriesApiProvider for Toothpick by fetching the Retrofit instance from the scope
 * passed in and handing it to the provider's constructor. Every flag method returns false, so the
 * factory declares no scope, singleton or releasable behaviour for the provider. createInstance
 * makes a new provider on each call.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.di.providers;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class CategoriesApiProvider__Factory implements Factory<CategoriesApiProvider> {
  @Override
  public CategoriesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Retrofit retrofit = targetScope.getInstance(Retrofit.class);
    CategoriesApiProvider categoriesApiProvider = new CategoriesApiProvider(retrofit);
    return categoriesApiProvider;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
