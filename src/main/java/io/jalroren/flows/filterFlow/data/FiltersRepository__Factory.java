/*
 * Builds a FiltersRepository for Toothpick from the IFiltersEndpoints instance resolved in the
 * scope passed in; that same scope is the target scope. All five annotation flags return false, so
 * no scope, singleton or releasable annotation is declared.
 */
package io.jalroren.flows.filterFlow.data;

import toothpick.Factory;
import toothpick.Scope;

public final class FiltersRepository__Factory implements Factory<FiltersRepository> {
  @Override
  public FiltersRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    IFiltersEndpoints iFiltersEndpoints = targetScope.getInstance(IFiltersEndpoints.class);
    return new FiltersRepository(iFiltersEndpoints);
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
  public boolean hasScopeAnnotation() {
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
}
