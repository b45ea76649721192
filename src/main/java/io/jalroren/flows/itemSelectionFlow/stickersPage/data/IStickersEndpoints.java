package io.jalroren.flows.itemSelectionFlow.stickersPage.data;

import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.StickerCategoryPage;
import io.jalroren.flows.itemSelectionFlow.stickersPage.data.models.StickersPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both sticker list calls hit the same path; the category filter is only an extra query parameter.
 */
public interface IStickersEndpoints  {

    /**
     * Suspend-style methods: Retrofit fills the continuation with the raw Response, so callers
     * must check its HTTP status themselves.
     */
    @GET("/api/image-links/pre-uploaded/")
    Object getStickers(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<StickersPage>> $completion);


    /**
     * Used when a category is chosen; category is the numeric id sent as the "category" query
     * parameter.
     */
    @GET("/api/image-links/pre-uploaded/")
    Object getStickersByCategory(@Query("page") int page, @Query("page_size") int pageSize, @Query("category") int category, Continuation<? super Response<StickersPage>> $completion);

    @GET("/api/image-links/pre-uploaded/categories/")
    Object getCategories(Continuation<? super Response<StickerCategoryPage>> $completion);
}
