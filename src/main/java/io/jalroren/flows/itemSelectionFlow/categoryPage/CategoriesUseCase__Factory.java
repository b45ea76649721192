/*
 * Lets Toothpick build a CategoriesUseCase by resolving its one dependency, a
 * CategoriesRepository, from the caller's scope. With all annotation queries false, nothing is
 * cached and each request gets a new use case.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage;

import io.jalroren.flows.itemSelectionFlow.categoryPage.data.CategoriesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CategoriesUseCase__Factory implements Factory<CategoriesUseCase> {

  @Override
  public CategoriesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CategoriesRepository categoriesRepository = targetScope.getInstance(CategoriesRepository.class);
    CategoriesUseCase categoriesUseCase = new CategoriesUseCase(categoriesRepository);
    return categoriesUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, so the repository is looked up in whatever scope
    // asked for the use case.
    return scope;
  }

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
