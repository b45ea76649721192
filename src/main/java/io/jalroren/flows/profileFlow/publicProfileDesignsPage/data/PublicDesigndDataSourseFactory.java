/*
 * Paging data source factory that builds a PublicDesignsPageSource from the current user name and
 * its two injected dependencies. It publishes each new source through LiveData so that observers
 * can reach that source's state. setUserName must be called before create, because each source
 * keeps the name it was built with.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class PublicDesigndDataSourseFactory extends DataSource.Factory
{
    @Inject
    public IPublicProfileDesignsEndpoints designsApi;

    @Inject
    public SharedViewModel likesDistributor;

    private String userName = "";

    private final MutableLiveData<PublicDesignsPageSource> designsSourceLiveData = new MutableLiveData<>();

    public final MutableLiveData<PublicDesignsPageSource> getDesignsSourceLiveData() {
        return this.designsSourceLiveData;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public final DataSource create() {
        IPublicProfileDesignsEndpoints designsApi = this.designsApi;
        // Both injected fields are checked here, and an unset one throws
        // UninitializedPropertyAccessException naming that field.
        if (designsApi != null) {
            SharedViewModel likesDistributor = this.likesDistributor;
            if (likesDistributor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
                throw null;
            }
            PublicDesignsPageSource publicDesignsPageSource = new PublicDesignsPageSource(designsApi, this.userName, likesDistributor);
            // postValue works from any thread, so create may run off the main thread, and
            // observers receive the newest source, for example after an invalidation.
            designsSourceLiveData.postValue(publicDesignsPageSource);
            return publicDesignsPageSource;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("designsApi");
            throw null;
        }
    }
}
