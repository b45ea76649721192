/*
 * Supplies the search-query cache: one SearchQueryCache is built from the context and Gson in the
 * constructor, and get returns that same object on every call.
 */
package io.jalroren.di.providers;

import android.content.Context;

import com.google.gson.Gson;

import io.jalroren.base.searchQueryCache.ISearchQueryCache;
import io.jalroren.base.searchQueryCache.SearchQueryCache;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import toothpick.InjectConstructor;

@InjectConstructor
public final class LastSearchCacheProvider implements Provider<ISearchQueryCache> {
    private final Gson gson;
    private final Context context;
    /**
     * Built once per provider, so every caller of this provider's get shares one cache and
     * whatever state it holds.
     */
    private final SearchQueryCache cache;

    @Override
    public ISearchQueryCache get() {
        return (ISearchQueryCache)this.cache;
    }

    public LastSearchCacheProvider(Context context, Gson gson) {
        super();
        this.context = context;
        this.gson = gson;
        // Third argument left to its default value
        this.cache = new SearchQueryCache(this.context, this.gson);
    }
}
