/*
 * Loads one page of user search results. The query is fixed at construction, while the page key
 * and search token come from the base paging class on each load.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data;

import android.os.Bundle;

import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import kotlin.coroutines.Continuation;

public final class DiscoverUsersPageSource extends BaseSuspendPageSource {

    private final DiscoverV2Repository repository;
    private final String searchQuery;

    public DiscoverUsersPageSource(DiscoverV2Repository repository, String searchQuery) {
        // The base page source's defaults: keys are page numbers (isKeyCounter), no first-page key.
        super(true, "");
        this.repository = repository;
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object loadContent(String userSearchToken, int pageKey, Bundle args, Continuation continuation) {
        // The Kotlin continuation is passed straight through, so this returns whatever the
        // repository's suspend call returns, including its suspension marker.
        return repository.searchUsers(searchQuery, pageKey, userSearchToken, continuation);
    }
}
