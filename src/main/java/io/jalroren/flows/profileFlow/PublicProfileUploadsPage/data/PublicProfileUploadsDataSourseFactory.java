/*
 * Builds paging data sources for one user's public uploads. Each create call makes a new
 * PublicProfileUploadsPageSource from the injected repository and the current user name, and
 * publishes it through sourceLiveData so observers can reach the live source. Call setUserName
 * before create for the name to apply; it starts empty.
 */
package io.jalroren.flows.profileFlow.PublicProfileUploadsPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.DataSource.Factory;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileUploadsDataSourseFactory extends DataSource.Factory {
    @Inject
    public PublicProfileUploadsRepo repository;
    private String userName = "";
    private final MutableLiveData<PublicProfileUploadsPageSource> sourceLiveData = new MutableLiveData();

    @Override
    public final DataSource create() {
        PublicProfileUploadsRepo publicProfileUploadsRepo = this.repository;
        if (publicProfileUploadsRepo == null) {
            // Fails if repository was never injected, so member injection must run before paging
            // calls create.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
        PublicProfileUploadsPageSource source = new PublicProfileUploadsPageSource(publicProfileUploadsRepo, this.userName);
        // postValue delivers asynchronously on the main thread, so observers may see the source
        // only after create returns.
        this.sourceLiveData.postValue(source);
        return source;
    }

    public final MutableLiveData<PublicProfileUploadsPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
