/*
 * Paging DataSource.Factory that builds a new BrowseCollectionsPageSourse each time the paging
 * library asks for one, using the search query and tab last given to the setters. Each new source
 * is also posted to a LiveData so observers can reach the current source. The repository and
 * likesDistributor fields are filled by member injection and must be set before create is called.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.DataSource.Factory;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription;
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment.Companion.CollectionsTab;

public final class BrowseCollectionsDataSourceFactory extends DataSource.Factory<Integer, CollectionDescription> {

    @Inject
    public BrowseCollectionsRepo repository;

    @Inject
    public SharedViewModel likesDistributor;

    /**
     * Starts empty and is read only inside create, so a new query reaches only sources built after
     * it is set.
     */
    private String searchQuery = "";

    private BrowseCollectionsFragment.Companion.CollectionsTab viewType = CollectionsTab.MyList;

    private final MutableLiveData<BrowseCollectionsPageSourse> collectionsSourseLiveData = new MutableLiveData<>();

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setViewType(BrowseCollectionsFragment.Companion.CollectionsTab viewType) {
        Intrinsics.checkNotNullParameter(viewType, "<set-?>");
        this.viewType = viewType;
    }

    public final MutableLiveData<BrowseCollectionsPageSourse> getCollectionsSourceLiveData() {
        return this.collectionsSourseLiveData;
    }

    @Override
    public final DataSource<Integer, CollectionDescription> create() {
        BrowseCollectionsRepo repository = this.repository;
        // A null field means injection has not run; this throws
        // UninitializedPropertyAccessException naming the field, and the throw null after it is
        // never reached.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        String searchQuery = this.searchQuery;
        BrowseCollectionsFragment.Companion.CollectionsTab viewType = this.viewType;
        SharedViewModel likesDistributor = this.likesDistributor;
        if (likesDistributor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
            throw null;
        }

        BrowseCollectionsPageSourse pageSourse =
                new BrowseCollectionsPageSourse(repository, searchQuery, viewType, likesDistributor);
        // postValue delivers on the main thread, so create may run off it; if several sources are
        // posted quickly, observers may see only the latest one.
        collectionsSourseLiveData.postValue(pageSourse);
        return pageSourse;
    }
}
