/*
 * Holds the product search settings, tab and applied filters, alongside the query kept by the
 * searching base class, and packs all three into a new products page source each time one is
 * requested. The fields are read when getContentSource runs, so setter calls affect only sources
 * created after them.
 */
package io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment;
import io.jalroren.flows.DiscoverV2Flow.data.DiscoverV2Repository;
import io.jalroren.flows.filterFlow.FiltersFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment.Companion.DiscoverTab;

public final class DiscoverV2ProductDataSourceFactory extends BaseSearchingDataSourceFactory {
    /**
     * Null until setFilters is called, and setFilters also accepts null; the value is passed to
     * the page source as it is.
     */
    private FiltersFragment.Companion.AppliedFilters filters;

    @Inject
    public DiscoverV2Repository repository;
    /**
     * Starts on the Shop tab, and setTab rejects null, so this field is never null.
     */
    private DiscoverV2BaseFragment.Companion.DiscoverTab tab = DiscoverTab.Shop;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        DiscoverV2Repository discoverV2Repository = this.repository;
        if (discoverV2Repository != null) {
            return new DiscoverV2ProductsPageSource(discoverV2Repository, getSearchQuery(), this.tab, this.filters);
        }
        // Reached only when injection never ran; the helper throws, and the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final void setFilters(FiltersFragment.Companion.AppliedFilters appliedFilters) {
        this.filters = appliedFilters;
    }

    public final void setTab(DiscoverV2BaseFragment.Companion.DiscoverTab discoverTab) {
        Intrinsics.checkNotNullParameter(discoverTab, "<set-?>");
        this.tab = discoverTab;
    }
}
