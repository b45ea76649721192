/*
 * Produces paging data sources of UiProduct items keyed by Integer. Each one is a LikesPageSource
 * built from the injected likes endpoints and the current search query and user name. Each create
 * call also posts the new source to a LiveData so observers can reach it. Changes made through the
 * setters apply only to sources created afterwards.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LikesDataSourceFactory extends DataSource.Factory<Integer, UiProduct> {
    private final MutableLiveData<LikesPageSource> likesSourceLiveData = new MutableLiveData<>();

    @Inject
    public ILikesEndpoints likesApi;
    private String userName = "";
    private String searchQuery = "";

    @Override
    public final DataSource<Integer, UiProduct> create() {
        ILikesEndpoints iLikesEndpoints = this.likesApi;
        // likesApi is filled by field injection after construction, so create must not run before
        // injection; otherwise Kotlin's uninitialized-property exception is thrown.
        if (iLikesEndpoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likesApi");
            throw null;
        }
        LikesPageSource likesPageSource = new LikesPageSource(iLikesEndpoints, searchQuery, userName);
        likesSourceLiveData.postValue(likesPageSource);
        return likesPageSource;
    }

    public final MutableLiveData<LikesPageSource> getLikesSourceLiveData() {
        return this.likesSourceLiveData;
    }

    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
