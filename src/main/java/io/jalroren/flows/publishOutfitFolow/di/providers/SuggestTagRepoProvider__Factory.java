/*
 * Lets Toothpick build SuggestTagRepoProvider by resolving its three dependencies from the
 * caller's scope in constructor order: the tag endpoint (which SuggestTagApiProvider can supply),
 * the search-query cache and the Context. No flag is set, so each request creates a new provider,
 * and each of those builds its own repositories.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import android.content.Context;

import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.flows.publishOutfitFolow.data.ISuggestTagEndpoint;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SuggestTagRepoProvider__Factory implements Factory<SuggestTagRepoProvider> {
  @Override
  public SuggestTagRepoProvider createInstance(Scope scope) {
      scope = getTargetScope(scope);
      // When this binding is served by SuggestTagApiProvider, this lookup creates a Retrofit proxy
      // once for each provider built here.
      ISuggestTagEndpoint iSuggestTagEndpoint = scope.getInstance(ISuggestTagEndpoint.class);
      ISearchQueryCache iSearchQueryCache = scope.getInstance(ISearchQueryCache.class);
      Context context = scope.getInstance(Context.class);
      SuggestTagRepoProvider suggestTagRepoProvider = new SuggestTagRepoProvider(
        iSuggestTagEndpoint,
        iSearchQueryCache,
        context
    );
      return suggestTagRepoProvider;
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
