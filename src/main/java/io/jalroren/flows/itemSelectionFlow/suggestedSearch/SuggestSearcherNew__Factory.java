/*
 * Toothpick factory that builds a SuggestSearcherNew from five scope bindings: an ErrorHandler, an
 * ISuggestSearcher.Tag, a SearchTarget, a SuggestSearchDataSourceFactory and an ISearchQueryCache.
 * They are fetched from the scope passed in, which is used unchanged because no scope annotation
 * is reported. A new searcher is built on every call.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch;

import toothpick.Factory;
import toothpick.Scope;

// TARGET io.jalroren.flows.itemSelectionFlow.suggestedSearch.SuggestSearcherNew
public final class SuggestSearcherNew__Factory implements Factory<SuggestSearcherNew> {
  @Override
  public SuggestSearcherNew createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.jalroren.base.utils.ErrorHandler param0 = (io.jalroren.base.utils.ErrorHandler)targetScope.getInstance(io.jalroren.base.utils.ErrorHandler.class);
    io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher.Tag param1 = (io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher.Tag)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher.Tag.class);
    // SearchTarget is an enum and cannot be constructed, so this lookup relies on the scope
    // binding it to one constant, for example Products when the search should look for products.
    io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget param2 = (io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget.class);
    io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.SuggestSearchDataSourceFactory param3 = (io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.SuggestSearchDataSourceFactory)targetScope.getInstance(io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.SuggestSearchDataSourceFactory.class);
    io.jalroren.base.searchQueryCache.ISearchQueryCache param4 = (io.jalroren.base.searchQueryCache.ISearchQueryCache)targetScope.getInstance(io.jalroren.base.searchQueryCache.ISearchQueryCache.class);
    // Each of the five arguments has a distinct type, so passing them in the wrong order would
    // fail to compile rather than hand over the wrong object.
    SuggestSearcherNew suggestSearcherNew = new SuggestSearcherNew(param0, param1, param2, param3, param4);
    return suggestSearcherNew;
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
