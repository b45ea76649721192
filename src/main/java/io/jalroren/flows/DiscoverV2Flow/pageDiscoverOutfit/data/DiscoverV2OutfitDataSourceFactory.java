/*
 * Builds a new outfit page source from the injected repository and the current search query each
 * time the paging base asks for one.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverV2OutfitDataSourceFactory extends BaseSearchingDataSourceFactory {

    @Inject
    public DiscoverV2Repository repository;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        DiscoverV2Repository discoverV2Repository = this.repository;
        if (discoverV2Repository != null) {
            return new DiscoverOutfitPageSource(discoverV2Repository, getSearchQuery());
        }
        // Reached only when injection never ran and repository is still null; the helper throws,
        // so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }
}
