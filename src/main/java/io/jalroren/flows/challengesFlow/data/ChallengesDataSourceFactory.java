package io.jalroren.flows.challengesFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.base.utils.ErrorHandler;

import javax.inject.Inject;

import okio._Util;

/**
 * Hands the paging library a new ChallengesPageSource on every create, using the content type and
 * preload flag set at that moment.
 */
public final class ChallengesDataSourceFactory extends DataSource.Factory {

    @Inject
   public ChallengesRepo repository;
    @Inject
    public ErrorHandler errorHandler;
    private ChallengesRepo.Companion.ChallengeContentType contentType;
    private boolean preload;
    private final MutableLiveData sourceLiveData;

    public ChallengesDataSourceFactory() {
        this.contentType = ChallengesRepo.Companion.ChallengeContentType.POPULAR;
        this.preload = true;
        this.sourceLiveData = new MutableLiveData();
    }

    /**
     * The injected fields must be filled before the first call, otherwise it throws naming the
     * missing property.
     */
    @Override
    public final DataSource create() {
        ChallengesRepo repository;
        if (this.repository != null) {
            repository = this.repository;
        } else {
            _Util.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        // Changing content type or preload only affects sources created afterwards, so the current
        // source must be invalidated to apply them.
        ChallengesRepo.Companion.ChallengeContentType contentType = this.contentType;
        ErrorHandler errorHandler;
        if (this.errorHandler != null) {
            errorHandler = this.errorHandler;
        } else {
            _Util.throwUninitializedPropertyAccessException("errorHandler");
            throw null;
        }

        boolean preload = this.preload;
        ChallengesPageSource source = new ChallengesPageSource(repository, contentType, errorHandler, preload);
        // postValue delivers on the main thread later, so observers may see the new source after
        // create has already returned.
        this.sourceLiveData.postValue(source);
        return source;
    }

    public final MutableLiveData getSourceLiveData() {
        return this.sourceLiveData;
    }

    /**
     * Null is rejected, keeping contentType always set; it starts as POPULAR.
     */
    public final void setContentType(ChallengesRepo.Companion.ChallengeContentType contentType) {
        _Util.checkNotNullParameter(contentType, "<set-?>");
        this.contentType = contentType;
    }

    public final void setPreload(boolean preload) {
        this.preload = preload;
    }
}
