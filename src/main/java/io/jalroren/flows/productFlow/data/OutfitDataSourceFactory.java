/*
 * Supplies paged outfit lists for one product to the Android Paging library. Callers set the
 * product id, and the paging library calls create whenever it needs a fresh source. Observers of
 * the live data then receive the newest source, so they can follow that source's own loading
 * state.
 */
package io.jalroren.flows.productFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/*
 * Factory for creating an [OutfitPageSource] for the outfits of a product;
 * every created source is also posted to [outfitSourceLiveData].
 */
public final class OutfitDataSourceFactory extends DataSource.Factory<Integer, OutfitUiModel> {
    /**
     * Both fields are set by field injection after construction, and create throws if either one
     * is still null.
     */
    @Inject
    public IProductEndpoints designsApi;
    @Inject
    public SharedViewModel likesDistributor;
    /**
     * The id stays 0 until setProductId is called. Each source copies it when it is built, so only
     * sources created after the call use the new id.
     */
    private int productId;

    private final MutableLiveData<OutfitPageSource> outfitSourceLiveData = new MutableLiveData<>();

    @Override
    @NotNull
    public final DataSource<Integer, OutfitUiModel> create() {
        // Throws an uninitialized-property error instead of building a source that has no
        // endpoint.
        if (this.designsApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("designsApi");
            throw null;
        }
        if (likesDistributor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("likesDistributor");
            throw null;
        }
        OutfitPageSource outfitPageSource = new OutfitPageSource(this.designsApi, productId, likesDistributor);
        // postValue delivers the value on the main thread later, so observers may only see the new
        // source after create has returned.
        outfitSourceLiveData.postValue(outfitPageSource);
        return outfitPageSource;
    }

    public final MutableLiveData<OutfitPageSource> getOutfitSourceLiveData() {
        return this.outfitSourceLiveData;
    }

    public final void setProductId(int productId) {
        this.productId = productId;
    }
}
