/*
 * Builds the paged data source for the uploads list, choosing one of two source types from the
 * current category and posting the same instance it returns to the paging library, so observers
 * can reach the live source. The query, category, sub-category and image type are plain mutable
 * state read only inside create(), so setter calls take effect only when the current source is
 * invalidated and a new one is created. Toothpick fills the two injected fields after
 * construction, and create() passes them on as they are.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints;

import javax.inject.Inject;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.Companion.UploadsCategory;

public final class UploadsDataSourceFactory extends DataSource.Factory {

    @Inject
    public IUploadsEndpoints productsApi;
    @Inject
    public SharedViewModel likesDistributor;

    private final MutableLiveData<UploadsPageSource> uploadsSourceLiveData = new MutableLiveData<>();
    private String searchQuery;
    private UploadsFragment.Companion.UploadsCategory category = UploadsCategory.MyUploads;
    private Integer subCategory;
    private Integer imageType;

    @Override
    public final DataSource create() {
        UploadsPageSource dataSource;
        // Any category other than MyUploads, null included, falls to the else branch and yields an
        // AllUploadsPageSource.
        if (category == UploadsCategory.MyUploads) {
            dataSource = new UserUploadsPageSource(productsApi, searchQuery, subCategory, imageType, likesDistributor);
        } else {
            dataSource = new AllUploadsPageSource(productsApi, searchQuery, subCategory, imageType, likesDistributor);
        }
        // postValue is used because the paging library may call create() off the main thread; if
        // two sources are created before the main thread runs, observers see only the later one.
        uploadsSourceLiveData.postValue(dataSource);
        return dataSource;
    }

    public final MutableLiveData<UploadsPageSource> getUploadsSourceLiveData() {
        return uploadsSourceLiveData;
    }

    public final String getSearchQuery() {
        return searchQuery;
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public final UploadsFragment.Companion.UploadsCategory getCategory() {
        return category;
    }

    public final void setCategory(UploadsFragment.Companion.UploadsCategory category) {
        this.category = category;
    }

    public final Integer getSubCategory() {
        return subCategory;
    }

    public final void setSubCategory(Integer subCategory) {
        this.subCategory = subCategory;
    }

    public final Integer getImageType() {
        return imageType;
    }

    public final void setImageType(Integer imageType) {
        this.imageType = imageType;
    }
}
