/*
 * Builds the paging data source for a follow list. create picks FollowingPageSource when the
 * category is Following and FollowersPageSource for any other category. It passes each source the
 * current user name, search query, sub-category, endpoints and shared view model. The setters only
 * affect sources built by later create calls. Each new source is stored in currentSource at once
 * and also posted to followSourceLiveData for observers.
 */
package io.jalroren.flows.followingFlow.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.followingFlow.FollowFragment;
import io.jalroren.flows.followingFlow.data.IFollowEndpoints;
import io.jalroren.flows.followingFlow.data.model.FollowModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import io.jalroren.flows.followingFlow.FollowFragment.Companion.FollowCategory;

public final class FollowDataSourceFactory extends DataSource.Factory<Integer, FollowModel> {
    /**
     * Null until setSearchQuery is called, and passed to the source exactly as it is.
     */
    private String searchQuery;
    private Integer subCategory;
    /**
     * Starts empty, and setUserName may replace it with null because that setter does no check.
     */
    private String userName = "";
    /**
     * postValue delivers the value later on the main thread. If several sources are posted before
     * delivery, observers see only the last one.
     */
    private final MutableLiveData<FollowPageSource> followSourceLiveData = new MutableLiveData<>();
    /**
     * The source made last, at once (the LiveData above gets it later): what a new query reloads,
     * even before its list has come.
     */
    private volatile FollowPageSource currentSource;

    /**
     * Public so that FollowDataSourceFactory__MemberInjector can assign it. Null until that
     * injector has run.
     */
    @Inject
    public IFollowEndpoints followApi;

    @Inject
    public SharedViewModel followingsDistributor;

    @Override
    public final DataSource<Integer, FollowModel> create() {
        FollowPageSource dataSource;
        // Anything other than Following is served as a followers list
        if (this.category != FollowCategory.Following) {
            IFollowEndpoints followApi = this.followApi;
            if (followApi != null) {
                String str = this.userName;
                String str2 = this.searchQuery;
                Integer num = this.subCategory;
                SharedViewModel sharedViewModel = this.followingsDistributor;
                if (sharedViewModel != null) {
                    dataSource = new FollowersPageSource(followApi, str, str2, num, sharedViewModel);
                } else {
                    // The call above throws, so throw null cannot be reached; it only marks that
                    // the branch ends. The same pattern appears in the other three failure
                    // branches.
                    Intrinsics.throwUninitializedPropertyAccessException("followingsDistributor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("followApi");
                throw null;
            }
        } else {
            IFollowEndpoints followApi2 = this.followApi;
            if (followApi2 != null) {
                String str3 = this.userName;
                String str4 = this.searchQuery;
                Integer num2 = this.subCategory;
                SharedViewModel sharedViewModel2 = this.followingsDistributor;
                if (sharedViewModel2 != null) {
                    dataSource = new FollowingPageSource(followApi2, str3, str4, num2, sharedViewModel2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("followingsDistributor");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("followApi");
                throw null;
            }
        }
        // The source is stored before it is posted, so getCurrentSource returns it even before
        // LiveData observers receive it.
        this.currentSource = dataSource;
        this.followSourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public final FollowPageSource getCurrentSource() {
        return this.currentSource;
    }

    public final MutableLiveData<FollowPageSource> getFollowSourceLiveData() {
        return this.followSourceLiveData;
    }

    /**
     * The source already built keeps its old category. The new value takes effect at the next
     * create.
     */
    public final void setCategory(FollowFragment.Companion.FollowCategory followCategory) {
        Intrinsics.checkNotNullParameter(followCategory, "<set-?>");
        this.category = followCategory;
    }

    public final void setSearchQuery(String str) {
        this.searchQuery = str;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    /**
     * This initializer runs at construction, so create sees Following unless setCategory has been
     * called.
     */
    private FollowFragment.Companion.FollowCategory category = FollowCategory.Following;
}
