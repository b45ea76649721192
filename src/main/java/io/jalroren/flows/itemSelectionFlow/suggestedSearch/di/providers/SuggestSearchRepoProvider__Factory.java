/*
 * Builds SuggestSearchRepoProvider for Toothpick by resolving its endpoint, query cache and
 * Context from the requesting scope.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers;

import android.content.Context;

import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchEndpoint;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class SuggestSearchRepoProvider__Factory implements Factory<SuggestSearchRepoProvider> {

  @Override
  public SuggestSearchRepoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are resolved in constructor parameter order, so all three types must be
    // reachable from this scope or a parent.
    return new SuggestSearchRepoProvider(
        targetScope.getInstance(ISuggestSearchEndpoint.class),
        targetScope.getInstance(ISearchQueryCache.class),
        targetScope.getInstance(Context.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope is declared, so instances belong to whichever scope asked for them.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false, so nothing here marks the provider as singleton or releasable.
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
