/*
 * Supplies the suggested-search repository. It holds the endpoint, the search query cache and an
 * Android Context received at construction, and combines them into a SuggestSearchRepo on request.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.di.providers;

import android.content.Context;

import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchEndpoint;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.SuggestSearchRepo;

import javax.inject.Provider;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SuggestSearchRepoProvider implements Provider<ISuggestSearchRepo> {

    private final ISuggestSearchEndpoint api;
    private final ISearchQueryCache cache;
    private final Context context;

    public SuggestSearchRepoProvider(ISuggestSearchEndpoint api, ISearchQueryCache cache, Context context) {
        this.api = api;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public final ISuggestSearchRepo get() {
        // A new repository is built on each get call, though all of them share the same three
        // dependencies held by this provider.
        return new SuggestSearchRepo(api, cache, context);
    }
}
