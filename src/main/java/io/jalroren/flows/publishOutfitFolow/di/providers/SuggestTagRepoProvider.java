/*
 * Provides the ISuggestSearchRepo used for tag suggestions by combining the suggest-tag endpoint,
 * a search-query cache and the Android Context into a SuggestTagRepo. In a scope that uses this
 * provider, code asking for the general suggest-search repository gets the tag version. Each call
 * to get builds a new repository, while the three dependencies are held once and shared by every
 * repository it returns.
 */
package io.jalroren.flows.publishOutfitFolow.di.providers;

import android.content.Context;

import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.ISuggestSearchRepo;
import io.jalroren.flows.publishOutfitFolow.data.ISuggestTagEndpoint;
import io.jalroren.flows.publishOutfitFolow.data.SuggestTagRepo;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import toothpick.InjectConstructor;

@InjectConstructor
public final class SuggestTagRepoProvider implements Provider<ISuggestSearchRepo> {
    private final ISuggestTagEndpoint api;
    private final ISearchQueryCache cache;
    private final Context context;

    public SuggestTagRepoProvider(ISuggestTagEndpoint api, ISearchQueryCache cache, Context context) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(context, "context");
        this.api = api;
        this.cache = cache;
        this.context = context;
    }

    @Override
    public ISuggestSearchRepo get() {
        return new SuggestTagRepo(this.api, this.cache, this.context);
    }
}
