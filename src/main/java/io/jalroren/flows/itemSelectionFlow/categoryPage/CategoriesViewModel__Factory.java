/*
 * Lets Toothpick build a CategoriesViewModel from an error handler, a CategoriesUseCase and a
 * SuggestSearcherNew, all resolved from the caller's scope. All annotation queries answer false,
 * so each request produces a separate view model.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CategoriesViewModel__Factory implements Factory<CategoriesViewModel> {

  @Override
  public CategoriesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    // Dependencies are fetched in the order the constructor takes them; a change to that
    // constructor's signature means updating these three lookups.
    CategoriesUseCase categoriesUseCase = targetScope.getInstance(CategoriesUseCase.class);
    SuggestSearcherNew suggestSearcherNew = targetScope.getInstance(SuggestSearcherNew.class);
    CategoriesViewModel categoriesViewModel = new CategoriesViewModel(errorHandler, categoriesUseCase, suggestSearcherNew);
    return categoriesViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
