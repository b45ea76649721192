/*
 * Supplies pages of outfit search results by handing each load request to the repository's outfit
 * search, using the query fixed at construction. The page token and page number from the paging
 * base are passed straight through, and the Bundle is not used.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.discoverFlow.data.IDiscoverRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverOutfitPageSource extends BaseSuspendPageSource {
    private final IDiscoverRepository repository;
    private final String searchQuery;

    public DiscoverOutfitPageSource(IDiscoverRepository repository, String searchQuery) {
        super(true, "");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.repository = repository;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object loadContent(String str, int i, Bundle bundle, Continuation continuation) {
        // The repository takes its arguments in a different order from loadContent: query first,
        // then the page number i, then the token str.
        return this.repository.searchOutfits(this.searchQuery, i, str, continuation);
    }
}
