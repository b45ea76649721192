/*
 * A Paging DataSource.Factory whose create() builds a new CollectionsPageSource from the injected
 * repository and the current search query. Each new source is also posted to LiveData so observers
 * can reach the active source. setSearchQuery affects only later create() calls, and a source that
 * already exists keeps its query.
 */
package io.jalroren.flows.addToCollectionFollow.data;

import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionsDataSourceFactory extends DataSource.Factory<Integer, CollectionDescription> {

    /**
     * Set by the member injector after construction, and create() throws if it is still unset.
     */
    @Inject
    public CollectionsRepository collectionRepo;

    /**
     * Starts empty, so sources created before setSearchQuery use an empty query.
     */
    private String searchQuery = "";

    private final MutableLiveData<CollectionsPageSource> collectionsSourceLiveData = new MutableLiveData<>();

    public CollectionsDataSourceFactory() {
    }

    @Override
    public final DataSource<Integer, CollectionDescription> create() {
        CollectionsRepository collectionRepo = this.collectionRepo;
        if (collectionRepo != null) {
            String str = this.searchQuery;
            CollectionsPageSource collectionsPageSource = new CollectionsPageSource(collectionRepo, str);
            // postValue lets this run off the main thread. If several sources are posted quickly,
            // observers may see only the latest.
            this.collectionsSourceLiveData.postValue(collectionsPageSource);
            return collectionsPageSource;
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("collectionRepo");
            throw null;
        }
    }

    public final MutableLiveData<CollectionsPageSource> getCollectionsSourceLiveData() { return this.collectionsSourceLiveData; }

    public final void setSearchQuery(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.searchQuery = str;
    }

}
