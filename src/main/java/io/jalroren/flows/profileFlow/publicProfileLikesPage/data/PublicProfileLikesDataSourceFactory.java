/*
 * Builds paging data sources for a public profile's likes list. Each create() call makes a new
 * PublicProfileLikesPageSource from the injected repository and the current user name and content
 * type, then posts that source to sourceLiveData so observers can reach the latest one. The
 * setters affect only sources created after they run, because a source that already exists keeps
 * the values it was built with.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment.Companion.ContentType;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileLikesDataSourceFactory extends DataSource.Factory {

    @Inject
    public PublicProfileLikesRepo repository;

    /**
     * Products and an empty user name are the defaults until the setters replace them.
     */
    private ContentType contentType = ContentType.Products;
    private String userName = "";
    private final MutableLiveData<PublicProfileLikesPageSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public final DataSource create() {
        PublicProfileLikesRepo publicProfileLikesRepo = this.repository;
        if (publicProfileLikesRepo != null) {
            final PublicProfileLikesPageSource publicProfileLikesPageSource = new PublicProfileLikesPageSource(publicProfileLikesRepo, this.userName, this.contentType);
            // postValue delivers the source on the main thread later, so observers do not see it
            // while create() is still running.
            this.sourceLiveData.postValue(publicProfileLikesPageSource);
            return publicProfileLikesPageSource;
        } else {
            // This branch runs when member injection never set repository. The call always throws,
            // so throw null only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    public final MutableLiveData<PublicProfileLikesPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    public final void setContentType(final ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "<set-?>");
        this.contentType = contentType;
    }

    public final void setUserName(final String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }
}
