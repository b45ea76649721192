/*
 * Supplies paged user search. Each getContentSource call builds a new DiscoverUsersPageSource from
 * the injected repository and the search query the base factory holds at that moment.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import javax.inject.Inject;

public final class DiscoverUsersDataSourceFactory extends BaseSearchingDataSourceFactory {

    @Inject
    public DiscoverV2Repository repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        return new DiscoverUsersPageSource(repository, getSearchQuery());
    }
}
