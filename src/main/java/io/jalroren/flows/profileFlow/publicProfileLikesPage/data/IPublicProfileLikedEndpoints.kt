package io.jalroren.flows.profileFlow.publicProfileLikesPage.data;

import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionProductPage;
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models.PublicProfileDesignsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The username is substituted into the path for each request.
 */
public interface IPublicProfileLikedEndpoints {

    /**
     * Page numbers and page_size are sent as query parameters; a suspend-style Continuation
     * receives the whole Response, so callers must check the status themselves.
     */
    @GET("/api/accounts/{username}/outfits/liked/")
    suspend fun getLikedOutfits(@Path("username") userName: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<PublicProfileDesignsPage>

    /**
     * Same paging contract as outfits, but the body is parsed as a collections page.
     */
    @GET("/api/accounts/{username}/collections/liked/")
    suspend fun getLikedCollections(@Path("username") userName: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<CollectionsPage>

    /**
     * Liked products reuse the collection product page model for their body.
     */
    @GET("/api/accounts/{username}/products/liked/")
    suspend fun getLikedProducts(@Path("username") userName: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<CollectionProductPage>
}
