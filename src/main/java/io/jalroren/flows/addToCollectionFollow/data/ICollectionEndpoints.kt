/*
 * Declares the collections REST API as Retrofit suspend functions: paged lists of the user's,
 * another user's, liked or public collections, the outfits and products inside one collection, and
 * calls to create, change, delete, add to and remove from a collection. The paths have no leading
 * slash, so Retrofit resolves them against the full base URL of the instance that builds the
 * interface. CollectionsModule makes the interface injectable through CollectionsApiProvider.
 */
package io.jalroren.flows.addToCollectionFollow.data;

import io.jalroren.flows.addToCollectionFollow.data.models.CollectionData;
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionOutfitPage;
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage;
import io.jalroren.flows.addToCollectionFollow.data.models.NewCollectionData;
import io.jalroren.flows.addToCollectionFollow.data.models.OutfitIdData;
import io.jalroren.flows.addToCollectionFollow.data.models.ProductIdData;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionProductPage;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit suspend endpoints; each returns the full Response, so callers must check the HTTP
 * status themselves rather than rely on an exception.
 */
public interface ICollectionEndpoints {
  /**
   * Paged public feed filtered by q; page and page_size go in the query string.
   */
  @GET("collections/feed/")
  suspend fun getCollectionsFeed(@Query("page") page: Int, @Query("page_size") pageSize: Int,
      @Query("q") query: String?): Response<CollectionsPage>

  /**
   * Lists the current user's own collections, with the same paging parameters and page type as the
   * feed but no search text.
   */
  @GET("collections/my/")
  suspend fun getCollections(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<CollectionsPage>

  /**
   * Path placeholder is named collectionsId here but collectionId elsewhere; each annotation must
   * match its own template.
   */
  @GET("collections/{collectionsId}/outfits/")
  suspend fun getOutfitsFromCollection(@Path("collectionsId") collectionId: Int, @Query("page") page: Int,
      @Query("page_size") pageSize: Int): Response<CollectionOutfitPage>

  /**
   * The page type comes from the item selection flow's view-collection models rather than this
   * package, and this path also names its placeholder collectionsId.
   */
  @GET("collections/{collectionsId}/products/")
  suspend fun getProductsFromCollection(@Path("collectionsId") collectionId: Int, @Query("page") page: Int,
      @Query("page_size") pageSize: Int): Response<CollectionProductPage>

  /**
   * Unpaged search of the current account's collections, returning a plain list.
   */
  @GET("accounts/me/collections/search/")
  suspend fun searchCollections(@Query("q") query: String?): Response<List<CollectionData>>

  /**
   * Creates a collection from a title, a description and optional starting id lists, and the
   * response body is parsed as CollectionData.
   */
  @POST("collections/")
  suspend fun createCollection(@Body collectionData: NewCollectionData): Response<CollectionData>

  /**
   * PATCH reuses the create body, so only fields the body sends are changed.
   */
  @PATCH("collections/{collectionId}/")
  suspend fun changeCollection(@Path("collectionId") collectionId: Int, @Body collectionData: NewCollectionData): Response<CollectionData>

  /**
   * Removes one product by id; success has no body, hence Unit.
   */
  @DELETE("collections/{collectionId}/products/{productId}/")
  suspend fun removeProductFromCollection(@Path("collectionId") collectionId: Int, @Path("productId") productId: Int): Response<Unit>

  /**
   * Outfit counterpart of the product removal above, with both ids in the path.
   */
  @DELETE("collections/{collectionId}/outfits/{outfitId}/")
  suspend fun removeOutfitFromCollection(@Path("collectionId") collectionId: Int, @Path("outfitId") outfitId: Int): Response<Unit>

  /**
   * Bulk add by id list; response body is untyped.
   */
  @POST("collections/{collectionId}/products/")
  suspend fun addProductsToCollection(@Path("collectionId") collectionId: Int, @Body productIds: ProductIdData): Response<Any>

  /**
   * Outfit counterpart of addProductsToCollection, with the ids wrapped in OutfitIdData, and the
   * Any body leaves its shape to the configured converter.
   */
  @POST("collections/{collectionId}/outfits/")
  suspend fun addOutfitsToCollection(@Path("collectionId") collectionId: Int, @Body outfitIds: OutfitIdData): Response<Any>

  /**
   * Deletes the whole collection, and this path also uses the collectionsId placeholder.
   */
  @DELETE("collections/{collectionsId}/")
  suspend fun deleteCollection(@Path("collectionsId") collectionId: Int): Response<Unit>

  /**
   * Fetches one collection's data by id, while its products and outfits are paged through the two
   * calls above.
   */
  @GET("collections/{collectionId}/")
  suspend fun getCollection(@Path("collectionId") collectionId: Int): Response<CollectionData>

  /**
   * The username is encoded into the path, so it is treated as a path segment.
   */
  @GET("accounts/{username}/collections/liked/")
  suspend fun getLikedCollections(@Path("username") username: String, @Query("page") page: Int,
      @Query("page_size") pageSize: Int): Response<CollectionsPage>

  /**
   * Pages like the liked list, but lists the collections the user owns rather than the ones they
   * liked.
   */
  @GET("accounts/{username}/collections/")
  suspend fun getUserCollections(@Path("username") username: String, @Query("page") page: Int,
      @Query("page_size") pageSize: Int): Response<CollectionsPage>
}
