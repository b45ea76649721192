/*
 * Produces DesignsPageSource objects for the paging library and publishes each newly created
 * source through a LiveData, so observers can reach the current source and its load state. The
 * endpoints and shared view model arrive by field injection, so create works only after injection
 * has run. The isComplete flag is copied into each source when it is created.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class DesignsDataSourceFactory extends DataSource.Factory<Integer, DesignsUiModel> {
    /**
     * Defaults to true and is read only inside create.
     */
    private boolean isComplete = true;
    private final MutableLiveData<DesignsPageSource> designsSourceLiveData = new MutableLiveData<>();
    @Inject
    public IDesignsEndpoints designsApi;
    @Inject
    public SharedViewModel likesDistributor;

    public final MutableLiveData<DesignsPageSource> getDesignsSourceLiveData() {
        return this.designsSourceLiveData;
    }

    /**
     * Takes effect at the next create call; a source that already exists keeps the value it was
     * built with.
     */
    public final void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override // androidx.paging.DataSource.Factory
    public DesignsPageSource create() {
        IDesignsEndpoints designsApi = this.designsApi;
        // Throws if field injection has not run, so an instance made with plain new and never
        // injected fails on its first create.
        if (designsApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("designsApi");
            throw null;
        }
        boolean isComplete = this.isComplete;
        SharedViewModel likesDistributor = this.likesDistributor;
        if (likesDistributor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
            throw null;
        }
        DesignsPageSource designsPageSource = new DesignsPageSource(designsApi, isComplete, likesDistributor);
        // postValue may be called from any thread and delivers on the main thread later, so
        // observers can see the new source only after create has returned it.
        this.designsSourceLiveData.postValue(designsPageSource);
        return designsPageSource;
    }
}
