/*
 * Loads a product's outfits page by page from the remote endpoint for the Android Paging library.
 * Each outfit is turned into a UI model built together with the current list of liked outfits.
 * Loading only moves forward: loadInitial requests page 1 and reports 2 as the next key, loadAfter
 * requests the given key and reports that key plus one, and loadBefore does nothing. Every request
 * is enqueued without blocking, and its progress is posted to the state live data that getState
 * exposes.
 */
package io.jalroren.flows.productFlow.data;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import io.jalroren.SharedViewModel;
import io.jalroren.data.models.LikesData;
import io.jalroren.flows.productFlow.data.models.Outfit;
import io.jalroren.flows.productFlow.data.models.OutfitPage;
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The class extends PageKeyedDataSource without type arguments. In practice its keys are Integer
 * page numbers and its values are OutfitUiModel objects.
 */
public final class OutfitPageSource extends PageKeyedDataSource {
    private final int productId;
    /**
     * Likes are read again for every mapped outfit, so they reflect the shared likes data when
     * each page arrives, not when the source was created.
     */
    final SharedViewModel likesDistributor;
    private MutableLiveData<State> state;
    private final IProductEndpoints productApi;

    /**
     * Nothing happens here because loadInitial passes null as the previous key, so the pager has
     * no earlier page to ask for.
     */
    @Override
    public final void loadBefore(@NotNull PageKeyedDataSource.LoadParams params, @NotNull PageKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadAfter(@NotNull final PageKeyedDataSource.LoadParams params, final PageKeyedDataSource.LoadCallback impl) {
        // LOADING is posted before the request starts, and the callback later posts DONE or
        // NO_DESIGNS.
        state.postValue(State.LOADING);
        // The key is cast to int below, so it is checked first and a null key fails here with its
        // name in the message.
        Intrinsics.checkNotNullExpressionValue(params.key, "key");
        // enqueue returns at once and the callback runs later. PageKeyedDataSource allows this,
        // because the callback may be invoked asynchronously.
        this.productApi.getOutfits(this.productId, (int) params.key, params.requestedLoadSize).enqueue(
                new Callback() {
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // DONE is posted for any response, including an HTTP error with a null
                        // body. In that case nothing is passed to the callback.
                        state.postValue(State.DONE);
                        OutfitPage it = (OutfitPage) response.body();
                        if (it != null) {
                            // The next key is the current key plus one: loading page 3 reports 4.
                            // Unlike loadInitial, an empty designs list is passed on here as is.
                            impl.onResult(
                                    (List) CollectionsKt.map((Iterable) it.getDesigns(), (Function1) (new Function1<Outfit, OutfitUiModel>() {
                                        @NotNull
                                        public final OutfitUiModel invoke(@NotNull Outfit outfit) {
                                            List emptyList;
                                            OutfitUiModel.Companion companion = OutfitUiModel.Companion;
                                            // getValue is null until likes data has been posted.
                                            // In that case, or when it holds no outfit list, the
                                            // outfit is built with an empty liked list.
                                            LikesData likesData = (LikesData) likesDistributor.getLikesData().getValue();
                                            if (likesData != null) {
                                                List likedOutfits = likesData.getOutfits();
                                                if (likedOutfits != null) {
                                                    emptyList = likedOutfits;
                                                    return companion.toOutfitUiModel(outfit, emptyList);
                                                }
                                            }

                                            emptyList = (List) CollectionsKt.emptyList();
                                            return companion.toOutfitUiModel(outfit, emptyList);
                                        }
                                    })), (int) params.key + 1);
                        }

                    }

                    // A network or conversion failure ends in the same NO_DESIGNS state as an
                    // empty first page, and the callback is not invoked.
                    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        state.postValue(State.NO_DESIGNS);
                    }
                });
    }

    @Override
    public final void loadInitial(@NotNull PageKeyedDataSource.LoadInitialParams params, @NotNull final PageKeyedDataSource.LoadInitialCallback impl) {
        state.postValue(State.LOADING);
        // The first request always asks for page 1. requestedLoadSize here is the initial load
        // size, which can differ from the size of later pages.
        this.productApi.getOutfits(this.productId, 1, params.requestedLoadSize).enqueue(
                new Callback() {
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        // DONE may be followed at once by NO_DESIGNS. LiveData merges posts made
                        // before the main thread runs, so observers may see only NO_DESIGNS.
                        state.postValue(State.DONE);
                        OutfitPage it = (OutfitPage) response.body();
                        // a first page without designs is reported as NO_DESIGNS
                        if (it != null && it.getDesigns().isEmpty()) {
                            it = null;
                        }

                        if (it != null) {
                            // A null previous key turns off loadBefore, and a next key of 2 makes
                            // the first loadAfter request page 2, giving the sequence 1, 2, 3.
                            impl.onResult(
                                    (List) CollectionsKt.map((Iterable) it.getDesigns(), (Function1) (new Function1<Outfit, OutfitUiModel>() {
                                        @NotNull
                                        public final OutfitUiModel invoke(@NotNull Outfit outfit) {
                                            List emptyList;
                                            OutfitUiModel.Companion companion = OutfitUiModel.Companion;
                                            LikesData likesData = (LikesData) likesDistributor.getLikesData().getValue();
                                            if (likesData != null) {
                                                List likedOutfits = likesData.getOutfits();
                                                if (likedOutfits != null) {
                                                    emptyList = likedOutfits;
                                                    return companion.toOutfitUiModel(outfit, emptyList);
                                                }
                                            }

                                            emptyList = (List) CollectionsKt.emptyList();
                                            return companion.toOutfitUiModel(outfit, emptyList);
                                        }
                                    })), (Object) null, (Object) 2);
                        } else state.postValue(State.NO_DESIGNS);
                    }

                    // When the first request fails, the list stays empty with state NO_DESIGNS,
                    // and no retry is made from here.
                    public void onFailure(@NotNull Call call, @NotNull Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                        state.postValue(State.NO_DESIGNS);
                    }
                });
    }

    /**
     * Each instance creates its own state live data, so observers have to move to a new source's
     * state whenever the factory creates one.
     */
    public OutfitPageSource(@NotNull IProductEndpoints designsApi, int productId, @NotNull SharedViewModel likesDistributor) {
        super();
        Intrinsics.checkNotNullParameter(designsApi, "productApi");
        Intrinsics.checkNotNullParameter(likesDistributor, "likesDistributor");
        this.productApi = designsApi;
        this.productId = productId;
        this.likesDistributor = likesDistributor;
        this.state = new MutableLiveData<>();
    }

    public final MutableLiveData<State> getState() {
        return this.state;
    }

    /**
     * DONE means a response arrived, LOADING means a request is in flight, and NO_DESIGNS covers a
     * failed request or an empty or missing first page.
     */
    public enum State {
        DONE,
        LOADING,
        NO_DESIGNS;

        State() {
        }
    }
}
