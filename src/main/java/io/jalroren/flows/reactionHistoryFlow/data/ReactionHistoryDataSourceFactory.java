/*
 * Supplies paging data sources for one outfit's reaction history. Each create call builds a fresh
 * ReactionHistoryPageSource from the injected repository and the current outfit id, then publishes
 * it through a LiveData so observers can reach the latest source.
 */
package io.jalroren.flows.reactionHistoryFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.reactionsRequestFlow.data.ReactionsRepo;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class ReactionHistoryDataSourceFactory extends DataSource.Factory {
    /**
     * Stays 0 until setOutfitId is called and is read only in create, so a new id affects only
     * sources created afterwards.
     */
    private int outfitId;

    @Inject
    public ReactionsRepo repository;

    private final MutableLiveData<ReactionHistoryPageSource> sourceLiveData;

    public ReactionHistoryDataSourceFactory() {
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource create() {
        ReactionHistoryPageSource source;
        ReactionsRepo reactionsRepo = this.repository;
        if (reactionsRepo != null) {
            source = new ReactionHistoryPageSource(reactionsRepo, this.outfitId);
            this.sourceLiveData.postValue(source);
            return (DataSource) source;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final MutableLiveData<ReactionHistoryPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    public final void setOutfitId(int outfitId) {
        this.outfitId = outfitId;
    }
}
