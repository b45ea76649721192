/*
 * Creates paging data sources for the discover list. Each create call builds a fresh
 * DiscoverOutfitPageSource from the injected repository and the current search query, then
 * publishes it through sourceLiveData so observers can reach the newest source. setSearchQuery
 * only stores the text, which takes effect at the next create call.
 */
package io.jalroren.flows.discoverFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem;
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.data.DiscoverOutfitPageSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoverDataSourceFactory extends DataSource.Factory<String, UiRecyclerItem> {
    /**
     * Starts empty, so sources built before any setSearchQuery call use an empty query.
     */
    private String searchQuery = "";
    private final MutableLiveData<DiscoverOutfitPageSource> sourceLiveData = new MutableLiveData<>();

    @Inject
    public DiscoverRepo repository;

    @Override // androidx.paging.DataSource.Factory
    public final DataSource<String, UiRecyclerItem> create() {
        DiscoverRepo repository = this.repository;
        // Throws if member injection has not filled the field yet, as when the object is made with
        // new instead of through its Toothpick factory.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        DiscoverOutfitPageSource pageSource = new DiscoverOutfitPageSource(repository, this.searchQuery);
        // postValue hands the update to the main thread, so publishing works even when paging
        // calls create off that thread.
        this.sourceLiveData.postValue(pageSource);
        return pageSource;
    }

    public final MutableLiveData<DiscoverOutfitPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    public final void setSearchQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.searchQuery = str;
    }
}
