/*
 * Declares the Retrofit calls of the product screen: how-to-wear outfits paged by an int, the auto
 * outfit feed, one product by id, and similar products paged by a string key. getOutfits returns a
 * Call that sends nothing until it is executed or enqueued. The other calls suspend and return the
 * whole Response.
 */
package io.jalroren.flows.productFlow.data;

import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadProduct;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionProductPage;
import io.jalroren.flows.productFlow.data.models.AutoOutfitPage;
import io.jalroren.flows.productFlow.data.models.OutfitPage;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for product pages, outfits and related products.
 */
public interface IProductEndpoints {

    /**
     * Callback-style call; the page is an int, and OutfitPageSource asks for page 1 first.
     */
    @GET("outfits/how_to_wear/{productId}")
    fun getOutfits(@Path("productId") productId: Int,
                                           @Query(
                                                   "page") page: Int,
                                           @Query(
                                                   "page_size") pageSize: Int): Call<OutfitPage>

    /**
     * Suspend-style endpoints take a Continuation as their last parameter and return Object.
     */
    @GET("outfits/auto_outfit_feed/{productId}")
    suspend fun getAllAutoOutfits(@Path("productId") productId: Int): Response<AutoOutfitPage>

    /**
     * Relative path with no trailing slash, resolved against the base URL path; the body is read
     * as a ReloadProduct.
     */
    @GET("products/{productId}")
    suspend fun getProduct(@Path("productId") productId: Int): Response<ReloadProduct>

    /**
     * This path starts with a slash, so Retrofit resolves it against the base URL's host root
     * rather than the base path. Unlike getOutfits, the page here is passed as a String.
     */
    @GET("/api/products/related/{productId}")
    suspend fun getSimilarProducts(@Path("productId") productId: Int,
                              @Query("page") page: String?,
                              @Query("page_size") pageSize: Int): Response<CollectionProductPage>

}
