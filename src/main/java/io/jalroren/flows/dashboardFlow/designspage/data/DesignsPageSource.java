/*
 * Loads designs page by page from the designs endpoint and turns each design into a UI model
 * together with the liked outfits held by the shared view model. Paging keys are page numbers: the
 * initial load asks for page 1 and hands back 2 as the next key, and each later load asks for its
 * key and returns key + 1. A LiveData state moves to LOADING before each request and to DONE or
 * NO_DESIGNS when the request ends, so the UI can show progress or an empty view.
 */
package io.jalroren.flows.dashboardFlow.designspage.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.data.models.LikesData;
import io.jalroren.flows.dashboardFlow.designspage.data.models.Design;
import io.jalroren.flows.dashboardFlow.designspage.data.models.DesignsPage;
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DesignsPageSource extends PageKeyedDataSource<Integer, DesignsUiModel> {
    private final IDesignsEndpoints designsApi;
    /**
     * Passed unchanged as the first argument of every request, so all pages of one source share
     * the same value.
     */
    private final boolean isComplete;
    /**
     * Read inside the callbacks when each response arrives, so a change in likes between pages
     * shows up only in pages loaded afterwards.
     */
    final SharedViewModel likesDistributor;
    /**
     * Created anew for each source, so observers of an earlier source's state do not see loads
     * made by a new one; DesignsDataSourceFactory's LiveData is how to follow the current source.
     */
    private MutableLiveData<State> state;

    public enum State {
        DONE,
        LOADING,
        NO_DESIGNS
    }

    public DesignsPageSource(IDesignsEndpoints designsApi, boolean isComplete, SharedViewModel likesDistributor) {
        Intrinsics.checkNotNullParameter(designsApi, "designsApi");
        Intrinsics.checkNotNullParameter(likesDistributor, "likesDistributor");
        this.designsApi = designsApi;
        this.isComplete = isComplete;
        this.likesDistributor = likesDistributor;
        this.state = new MutableLiveData<>();
    }

    public final MutableLiveData<State> getState() {
        return this.state;
    }

    @Override // androidx.paging.PageKeyedDataSource
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> loadInitialParams, PageKeyedDataSource.LoadInitialCallback<Integer, DesignsUiModel> loadInitialCallbackImpl) {
        this.state.postValue(State.LOADING);
        // The page number is fixed at 1, and the size comes from the initial load parameters,
        // which the paging library may set larger than the size of later pages.
        this.designsApi.getDesigns(this.isComplete, 1, loadInitialParams.requestedLoadSize).enqueue(new Callback() {
            @Override // retrofit2.Callback
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // On a network or conversion failure the load callback is not called, so no items
                // are added and the state alone tells the UI.
                DesignsPageSource.this.getState().postValue(State.NO_DESIGNS);
            }

            @Override // retrofit2.Callback
            public void onResponse(Call call, Response response) {
                List list;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // DONE is posted for every response, including HTTP errors; when NO_DESIGNS
                // follows, postValue may merge the two, so observers can see DONE briefly or only
                // NO_DESIGNS.
                DesignsPageSource.this.getState().postValue(State.DONE);
                // Retrofit gives a null body for non-2xx responses, so an HTTP error ends here as
                // NO_DESIGNS rather than in onFailure.
                DesignsPage designsPage = (DesignsPage) response.body();
                if (designsPage != null && !designsPage.getDesigns().isEmpty()) {
                    PageKeyedDataSource.LoadInitialCallback loadInitialCallback = loadInitialCallbackImpl;
                    List<Design> designs = designsPage.getDesigns();
                    DesignsPageSource designsPageSource = DesignsPageSource.this;
                    ArrayList arrayList = new ArrayList(designs.size());
                    for (Design design : designs) {
                        DesignsUiModel.Companion companion = DesignsUiModel.Companion;
                        // The likes are read once per design; if the shared LiveData has no value
                        // or its outfits list is null, an empty list is passed instead, so with no
                        // likes loaded a page of three designs makes three calls each given an
                        // empty list.
                        LikesData likesData = (LikesData) designsPageSource.likesDistributor.getLikesData().getValue();
                        if (likesData == null || (list = likesData.getOutfits()) == null) {
                            list = Collections.emptyList();
                        }
                        companion.getClass();
                        arrayList.add(DesignsUiModel.Companion.toDesignsUiModel(design, list));
                    }
                    // The first page is 1, so the next page key is 2
                    loadInitialCallback.onResult(arrayList, null, 2);
                    return;
                }
                DesignsPageSource.this.getState().postValue(State.NO_DESIGNS);
            }
        });
    }

    @Override // androidx.paging.PageKeyedDataSource
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, DesignsUiModel> loadCallbackImpl) {
        this.state.postValue(State.LOADING);
        // The key comes from the previous load's result: after the initial load it is 2, this call
        // requests page 2 and hands back 3, then 4, and so on.
        this.designsApi.getDesigns(this.isComplete, loadParams.key.intValue(), loadParams.requestedLoadSize).enqueue(new Callback() {
            @Override // retrofit2.Callback
            public void onFailure(Call call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                DesignsPageSource.this.getState().postValue(State.NO_DESIGNS);
            }

            @Override // retrofit2.Callback
            public void onResponse(Call call, Response response) {
                List list;
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // As in the initial load, DONE is posted before the body is checked.
                DesignsPageSource.this.getState().postValue(State.DONE);
                DesignsPage designsPage = (DesignsPage) response.body();
                // The body's designs are mapped exactly as on the initial load, with the same
                // fallback to an empty likes list.
                if (designsPage != null) {
                    PageKeyedDataSource.LoadCallback loadCallback = loadCallbackImpl;
                    List<Design> designs = designsPage.getDesigns();
                    DesignsPageSource designsPageSource = DesignsPageSource.this;
                    ArrayList arrayList = new ArrayList(designs.size());
                    for (Design design : designs) {
                        DesignsUiModel.Companion companion = DesignsUiModel.Companion;
                        LikesData likesData = (LikesData) designsPageSource.likesDistributor.getLikesData().getValue();
                        if (likesData == null || (list = likesData.getOutfits()) == null) {
                            list = Collections.emptyList();
                        }
                        companion.getClass();
                        arrayList.add(DesignsUiModel.Companion.toDesignsUiModel(design, list));
                    }
                    // The next key is one more than the current one, e.g. key 2 gives 3.
                    loadCallback.onResult(arrayList, loadParams.key.intValue() + 1);
                }
            }
        });
    }

    /**
     * The initial result passes null as the previous key, so the paging library does not ask for a
     * page before page 1.
     */
    @Override // androidx.paging.PageKeyedDataSource
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> loadParams, PageKeyedDataSource.LoadCallback<Integer, DesignsUiModel> loadCallbackImpl) {
    }
}
