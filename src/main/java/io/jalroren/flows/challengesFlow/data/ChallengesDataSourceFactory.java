/*
 * Paging data-source factory for challenge items. Each create call builds a new
 * ChallengesPageSource from the injected repository and error handler, plus the current content
 * type and preload flag. It also publishes that source through sourceLiveData, so observers can
 * reach the active source. Content type and preload are mutable settings that are read only when
 * create runs, so a change affects only the next source the paging library requests. Both injected
 * fields must be set before create is called.
 */
package io.jalroren.flows.challengesFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.base.utils.ErrorHandler;
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.challengesFlow.data.ChallengesRepo.Companion.ChallengeContentType;

public final class ChallengesDataSourceFactory extends DataSource.Factory<Integer, ChallengeUiModel> {

    @Inject
   public ChallengesRepo repository;
    @Inject
    public ErrorHandler errorHandler;
    private ChallengesRepo.Companion.ChallengeContentType contentType;
    private boolean preload;
    private final MutableLiveData<ChallengesPageSource> sourceLiveData;

    public ChallengesDataSourceFactory() {
        // Defaults: popular challenges, with preload switched on.
        this.contentType = ChallengeContentType.POPULAR;
        this.preload = true;
        this.sourceLiveData = new MutableLiveData<>();
    }

    @Override
    public final DataSource<Integer, ChallengeUiModel> create() {
        ChallengesRepo repository;
        if (this.repository != null) {
            repository = this.repository;
        } else {
            // This is a Kotlin lateinit check. An uninjected repository throws
            // UninitializedPropertyAccessException instead of passing null on; errorHandler below
            // is checked the same way.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        ChallengesRepo.Companion.ChallengeContentType contentType = this.contentType;
        ErrorHandler errorHandler;
        if (this.errorHandler != null) {
            errorHandler = this.errorHandler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("errorHandler");
            throw null;
        }

        boolean preload = this.preload;
        ChallengesPageSource source = new ChallengesPageSource(repository, contentType, errorHandler, preload);
        // postValue hands the value to the main thread later, so observers may see the new source
        // only after create has already returned it.
        this.sourceLiveData.postValue(source);
        return source;
    }

    public final MutableLiveData<ChallengesPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    public final ChallengesRepo.Companion.ChallengeContentType getContentType() {
        return this.contentType;
    }

    public final void setContentType(ChallengesRepo.Companion.ChallengeContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "<set-?>");
        this.contentType = contentType;
    }

    public final boolean getPreload() {
        return this.preload;
    }

    public final void setPreload(boolean preload) {
        this.preload = preload;
    }
}
