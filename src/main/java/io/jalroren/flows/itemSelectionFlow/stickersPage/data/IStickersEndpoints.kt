/*
 * Retrofit calls for the stickers page: paged pre-uploaded stickers, optionally filtered by
 * category, and the list of sticker categories. All paths start with a slash, so they resolve from
 * the host root rather than from the base URL's path.
 */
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
    suspend fun getStickers(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<StickersPage>


    /**
     * Used when a category is chosen; category is the numeric id sent as the "category" query
     * parameter.
     */
    @GET("/api/image-links/pre-uploaded/")
    suspend fun getStickersByCategory(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("category") category: Int): Response<StickersPage>

    /**
     * Categories come back as one response with no page or page_size, unlike the sticker lists.
     */
    @GET("/api/image-links/pre-uploaded/categories/")
    suspend fun getCategories(): Response<StickerCategoryPage>
}
