/*
 * Paging source factory for a challenge's outfit feed. Each create() call builds a new
 * ChallengeOutfitsPageSource from the injected repository and the current challengeId and
 * feedType, then publishes it through sourceLiveData. Set the id and feed type before a source is
 * requested, because changes reach only sources created afterwards.
 */
package io.jalroren.flows.challengeFollow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.challengeFollow.data.ChallengeRepo.Companion.OutfitFeedType;

public final class ChallengeOutfitsDataSourceFactory extends DataSource.Factory<Integer, Object> {
    @Inject
    public ChallengeRepo repository;

    public final MutableLiveData<ChallengeOutfitsPageSource> getSourceLiveData() {
        return sourceLiveData;
    }

    private final MutableLiveData<ChallengeOutfitsPageSource> sourceLiveData = new MutableLiveData<>();

    private int challengeId;

    /**
     * Defaults to POPULAR, and challengeId starts at 0 until it is set.
     */
    private ChallengeRepo.Companion.OutfitFeedType feedType = OutfitFeedType.POPULAR;

    public final int getChallengeId() {
        return challengeId;
    }

    public final void setChallengeId(int id){
        challengeId = id;
    }

    public final ChallengeRepo.Companion.OutfitFeedType getFeedType() {
        return feedType;
    }

    public final void setFeedType(ChallengeRepo.Companion.OutfitFeedType feedType) {
        Intrinsics.checkNotNullParameter(feedType, "<set-?>");
        this.feedType = feedType;
    }

    @Override
    public final DataSource<Integer, Object> create() {
        if (repository == null) {
            // Thrown when create runs before the repository field has been injected.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        ChallengeOutfitsPageSource dataSource = new ChallengeOutfitsPageSource(repository, challengeId, feedType);
        // postValue may be called from a background thread, and observers receive the new source
        // later on the main thread.
        sourceLiveData.postValue(dataSource);
        return dataSource;
    }
}
