/*
 * Page-keyed paging source that loads a user's public designs page by page and turns each design
 * into a DesignsUiModel, checked against the liked outfits currently held by SharedViewModel. The
 * initial load asks for page 1 and hands page 2 to the pager as the next key. Each later load
 * requests its own key and passes on key plus one. Loading progress and empty or failed results
 * are reported through the state LiveData rather than through the paging callbacks, and every
 * change is made with postValue, so it can come from any thread.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.data.models.LikesData;
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel;
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models.PublicProfileDesign;
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models.PublicProfileDesignsPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PublicDesignsPageSource extends PageKeyedDataSource
{
    private final IPublicProfileDesignsEndpoints designsApi;

    private final String userName;

    /**
     * A new state holder is created for each source, so after an invalidation observers must fetch
     * the new source's state through the factory's LiveData.
     */
    private MutableLiveData<State> state;

    final SharedViewModel likesDistributor;

    /**
     * LOADING is posted before each request and DONE on each response, while NO_DESIGNS marks an
     * empty or missing first page or any failed request.
     */
    public enum State
    {
        DONE, LOADING, NO_DESIGNS
    }

    public final MutableLiveData<State> getState() {
        return this.state;
    }

    public PublicDesignsPageSource(IPublicProfileDesignsEndpoints designsApi, String userName, SharedViewModel likesDistributor) {
        super();
        Intrinsics.checkNotNullParameter(designsApi, "designsApi");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(likesDistributor, "likesDistributor");
        this.designsApi = designsApi;
        this.userName = userName;
        this.likesDistributor = likesDistributor;
        this.state = new MutableLiveData<>();
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams params, PageKeyedDataSource.LoadInitialCallback impl) {
        state.postValue(State.LOADING);
        // The first request always uses page 1 with the load size the pager asks for.
        designsApi.getDesigns(userName, 1, params.requestedLoadSize).enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) {
                List designsUiModels;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // DONE is posted even for an empty or null body, so observers then see DONE
                // followed by NO_DESIGNS.
                state.postValue(State.DONE);
                PublicProfileDesignsPage publicProfileDesignsPage = (PublicProfileDesignsPage)response.body();
                // A null body, as Retrofit returns for a non-successful response, or an empty
                // design list skips impl.onResult, so the pager receives no initial data.
                if (publicProfileDesignsPage != null && !publicProfileDesignsPage.getDesigns().isEmpty()) {
                    designsUiModels = new ArrayList(publicProfileDesignsPage.getDesigns().size());
                    for (PublicProfileDesign design : (Iterable<PublicProfileDesign>) publicProfileDesignsPage.getDesigns()) {
                        // The liked outfits are read again for each design, and a missing value
                        // falls back to an empty list.
                        LikesData likesData = (LikesData) likesDistributor.getLikesData().getValue();
                        List outfits = likesData != null ? likesData.getOutfits() : null;
                        if (outfits == null) {
                            outfits = Collections.emptyList();
                        }
                        designsUiModels.add(DesignsUiModel.Companion.toDesignsUiModel(design, outfits));
                    }
                    // the first page is 1, so the next page key is 2
                    impl.onResult(designsUiModels, null, Integer.valueOf(2));
                } else {
                    state.postValue(State.NO_DESIGNS);
                }
            }

            @Override
            public final void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                state.postValue(State.NO_DESIGNS);
            }
        });
    }

    /**
     * The initial result passes a null previous key, so the pager does not request earlier pages.
     */
    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams params, PageKeyedDataSource.LoadCallback impl) {
        state.postValue(State.LOADING);
        // The key is the page number set by the previous result, for example 2 right after the
        // initial load.
        designsApi.getDesigns(userName, ((Number) params.key).intValue(), params.requestedLoadSize).enqueue(new Callback() {
            @Override
            public final void onResponse(Call call, Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                state.postValue(State.DONE);
                PublicProfileDesignsPage publicProfileDesignsPage = (PublicProfileDesignsPage)response.body();
                // Unlike the first page, an empty list is still passed on, while a null body posts
                // only DONE and leaves impl uncalled.
                if (publicProfileDesignsPage != null) {
                    List designsUiModels = new ArrayList(publicProfileDesignsPage.getDesigns().size());
                    for (PublicProfileDesign design : (Iterable<PublicProfileDesign>) publicProfileDesignsPage.getDesigns()) {
                        LikesData likesData = (LikesData) likesDistributor.getLikesData().getValue();
                        List outfits = likesData != null ? likesData.getOutfits() : null;
                        if (outfits == null) {
                            outfits = Collections.emptyList();
                        }
                        designsUiModels.add(DesignsUiModel.Companion.toDesignsUiModel(design, outfits));
                    }
                    // The next key is this page plus one, so loading page 2 yields key 3.
                    impl.onResult(designsUiModels, Integer.valueOf(((Number) params.key).intValue() + 1));
                }
            }

            @Override
            public final void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A failed later page posts NO_DESIGNS even when earlier pages are already shown.
                state.postValue(State.NO_DESIGNS);
            }
        });
    }
}
