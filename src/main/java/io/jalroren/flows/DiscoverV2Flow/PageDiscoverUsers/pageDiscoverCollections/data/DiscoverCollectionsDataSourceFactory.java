/*
 * Supplies paged collection search. Each getContentSource call builds a new
 * DiscoverCollectionsPageSource from the injected repository and the base factory's current search
 * query.
 */
package io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import javax.inject.Inject;

public final class DiscoverCollectionsDataSourceFactory extends BaseSearchingDataSourceFactory {

    /**
     * Public and non-final so the member injector can assign it after construction; it is null
     * before then.
     */
    @Inject
    public DiscoverV2Repository repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        return new DiscoverCollectionsPageSource(repository, getSearchQuery());
    }
}
