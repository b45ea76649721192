/*
 * Loads one page of collection search results. The query is fixed at construction, while the page
 * key and token come from the base paging class on each load.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import kotlin.coroutines.Continuation;

public final class DiscoverCollectionsPageSource extends BaseSuspendPageSource {

    private final DiscoverV2Repository repository;
    private final String searchQuery;

    public DiscoverCollectionsPageSource(DiscoverV2Repository repository, String searchQuery) {
        // Passes the same base arguments as DiscoverUsersPageSource.
        super(true, "");
        this.repository = repository;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object loadContent(String token, int pageKey, Bundle args, Continuation continuation) {
        // Returns the repository's suspend result as is, because the continuation is passed
        // straight through.
        return repository.searchCollections(searchQuery, pageKey, token, continuation);
    }
}
