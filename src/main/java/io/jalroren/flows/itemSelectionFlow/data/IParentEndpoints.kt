/*
 * Retrofit calls shared by the item-selection flow to like or unlike a product by id and to fetch
 * a user's liked products. Like is a POST and unlike a DELETE on sibling paths.
 */
package io.jalroren.flows.itemSelectionFlow.data;

import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikesPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Suspend-style endpoints shared by the item-selection flow; Unit bodies mean only the status code
 * matters for like and unlike.
 */
public interface IParentEndpoints {

    /**
     * The id fills the {id} segment; a failed like shows only in the response status, since there
     * is no body.
     */
    @POST("products/{id}/like/")
    suspend fun likeProduct(@Path("id") id: Int): Response<Unit>

    @DELETE("products/{id}/unlike/")
    suspend fun unlikeProduct(@Path("id") id: Int): Response<Unit>

    /**
     * Same path as ILikesEndpoints but without paging or search parameters, so it returns only the
     * server's default first page.
     */
    @GET("accounts/{username}/products/liked/")
    suspend fun getLikedProducts(@Path("username") username: String?): Response<LikesPage>
}
