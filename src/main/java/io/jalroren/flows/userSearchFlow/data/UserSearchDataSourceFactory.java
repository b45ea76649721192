/*
 * Gives the paging library data sources that search for users, each one bound to the query in
 * place when create() runs. The repository arrives by field injection, so create() may only be
 * called after injection. Each new source is also posted to sourceLiveData, which lets observers
 * reach the source most recently created.
 */
package io.jalroren.flows.userSearchFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.flows.followingFlow.data.model.FollowModel;
import androidx.paging.DataSource.Factory;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchDataSourceFactory extends DataSource.Factory<Integer, FollowModel> {
    @Inject
    public UserSearchRepo repository;
    private String searchQuery = "";
    private final MutableLiveData<UserSearchPageSource> sourceLiveData = new MutableLiveData<>();

    @Override
    public final DataSource<Integer, FollowModel> create() {
        UserSearchRepo repository = this.repository;
        // A missing repository throws the same error Kotlin raises when an unset lateinit property
        // is read.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        String searchQuery = this.searchQuery;

        UserSearchPageSource source = new UserSearchPageSource(repository, searchQuery);
        // postValue works from any thread and hands the value to observers later on the main
        // thread.
        this.sourceLiveData.postValue(source);
        return source;
    }

    public final MutableLiveData<UserSearchPageSource> getSourceLiveData() {
        return this.sourceLiveData;
    }

    /**
     * Only sources created after this call see the new query, because each source keeps the string
     * it was built with.
     */
    public final void setSearchQuery(String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }
}
