/*
 * Paging data source factory for stickers. Each create call builds a StickersPageSource from the
 * injected repository and the current category, then publishes it through a LiveData so observers
 * can reach the newest source. The repository must be injected before create runs, and setCategory
 * only affects sources created after it is called.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.UiSticker;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class StickersDataSourceFactory extends DataSource.Factory<Integer, UiSticker> {

    /**
     * Holds the most recent source made by create, so observers can reach the source the pager is
     * currently using.
     */
    private final MutableLiveData<StickersPageSource> sourceLiveData;
    private int category;

    @Inject
    public StickersRepo repository;

    public StickersDataSourceFactory() {
        this.sourceLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<StickersPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    @Override
    public final DataSource<Integer, UiSticker> create() {
        StickersRepo repository = this.repository;
        // Calling create before injection throws here, as a Kotlin lateinit property would.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        StickersPageSource source = new StickersPageSource(repository, this.category);
        // postValue hands the update to the main thread, so observers may see the new source only
        // after create has returned.
        this.sourceLiveData.postValue(source);
        return source;
    }

    public final int getCategory() {
        return this.category;
    }

    public final void setCategory(int category) {
        this.category = category;
    }
}
