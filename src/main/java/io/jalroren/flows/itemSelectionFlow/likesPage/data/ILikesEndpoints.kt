/*
 * Paged, searchable liked-products call for a user, returned as a Retrofit Call that the caller
 * executes or enqueues itself.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data

import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikesPage

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ILikesEndpoints {

    @GET("accounts/{username}/products/liked/")
    fun getLikedProducts(@Path("username") userName: String, @Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("search") searchQuery: String): Call<LikesPage>
}
