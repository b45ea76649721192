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
    Call<OutfitPage> getOutfits(@Path("productId") int productId,
                                           @Query(
                                                   "page")
                                                    int page,
                                           @Query(
                                                   "page_size") int pageSize);

    /**
     * Suspend-style endpoints take a Continuation as their last parameter and return Object.
     */
    @GET("outfits/auto_outfit_feed/{productId}")
    Object getAllAutoOutfits(@Path("productId") int productId,
                             Continuation<? super Response<AutoOutfitPage>>continuation);

    @GET("products/{productId}")
    Object getProduct(@Path("productId") int productId,
                      Continuation<? super Response<ReloadProduct>>continuation);

    /**
     * This path starts with a slash, so Retrofit resolves it against the base URL's host root
     * rather than the base path. Unlike getOutfits, the page here is passed as a String.
     */
    @GET("/api/products/related/{productId}")
    Object getSimilarProducts(@Path("productId") int productId,
                              @Query("page") String page,
                              @Query("page_size") int pageSize,
                              Continuation<? super Response<CollectionProductPage>>continuationSimilar);

}
