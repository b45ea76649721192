/*
 * Paging DataSource.Factory that makes a new PublicProfileCollectionsPageSource for the current
 * user name each time Paging asks for a source. It publishes that source through LiveData so
 * observers can reach the one in use. The repository and SharedViewModel fields are filled by
 * member injection after construction, so create must not run before injection.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileCollectionsDataSourceFactory extends DataSource.Factory<Integer, CollectionDescription> {
    /**
     * Holds the latest source made by create. Paging calls create again after a source is
     * invalidated, so this value follows the newest one.
     */
    private final MutableLiveData<PublicProfileCollectionsPageSource> collectionsSourceLiveData;
    @Inject
    public SharedViewModel likesDistributor;
    @Inject
    public PublicProfileCollectionsRepo repository;
    /**
     * Read only when create runs, so a name set later takes effect with the next source, not the
     * current one.
     */
    private String userName;

    public PublicProfileCollectionsDataSourceFactory() {
        this.collectionsSourceLiveData = new MutableLiveData<>();
        this.userName = "";
    }

    @Override
    public final androidx.paging.DataSource<Integer, CollectionDescription> create() {
        PublicProfileCollectionsPageSource source;
        if (this.repository != null) {
            String collectionUsername = this.userName;
            if (this.likesDistributor != null) {
                source = new PublicProfileCollectionsPageSource(repository, collectionUsername, likesDistributor);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        // postValue hands the value to the main thread later, so observers may briefly still see
        // the previous source.
        this.collectionsSourceLiveData.postValue(source);
        return source;
    }

    public final MutableLiveData<PublicProfileCollectionsPageSource> getCollectionsSourceLiveData() {
        return this.collectionsSourceLiveData;
    }

    public final void setUserName(final String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }
}
