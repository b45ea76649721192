package io.jalroren.flows.dashboardFlow.designspage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;

import javax.inject.Inject;

import okio._Util;

public final class DesignsDataSourceFactory extends DataSource.Factory {
    /**
     * Starts true; setComplete changes only sources made after the call, because each source keeps
     * its own copy.
     */
    private boolean isComplete = true;
    private final MutableLiveData designsSourceLiveData = new MutableLiveData();
    @Inject
    public IDesignsEndpoints designsApi;
    @Inject
    public SharedViewModel likesDistributor;

    /**
     * Observers get each newly created source here, for example to watch its state.
     */
    public final MutableLiveData getDesignsSourceLiveData() {
        return this.designsSourceLiveData;
    }

    public final void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    @Override // androidx.paging.DataSource.Factory
    public DesignsPageSource create() {
        IDesignsEndpoints designsApi = this.designsApi;
        // Fails fast with a clear message if member injection has not run yet.
        if (designsApi == null) {
            _Util.throwUninitializedPropertyAccessException("designsApi");
            throw null;
        }
        boolean isComplete = this.isComplete;
        SharedViewModel likesDistributor = this.likesDistributor;
        if (likesDistributor == null) {
            _Util.throwUninitializedPropertyAccessException("likesDistributor");
            throw null;
        }
        DesignsPageSource designsPageSource = new DesignsPageSource(designsApi, isComplete, likesDistributor);
        // postValue hands the value to the main thread, so observers may see it after create has
        // already returned.
        this.designsSourceLiveData.postValue(designsPageSource);
        return designsPageSource;
    }
}
