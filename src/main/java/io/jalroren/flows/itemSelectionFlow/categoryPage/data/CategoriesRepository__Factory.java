/*
 * Builds a CategoriesRepository for Toothpick by resolving its ICategoriesEndpoints dependency in
 * the scope it is given and passing it to the constructor. getTargetScope returns that same scope,
 * and every annotation flag returns false, so no scope or singleton rule applies. createInstance
 * constructs a new repository on each call.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.data;

import toothpick.Factory;
import toothpick.Scope;

public final class CategoriesRepository__Factory implements Factory<CategoriesRepository> {
  @Override
  public CategoriesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ICategoriesEndpoints categoriesEndpoints = targetScope.getInstance(ICategoriesEndpoints.class);
    CategoriesRepository categoriesRepository = new CategoriesRepository(categoriesEndpoints);
    return categoriesRepository;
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
