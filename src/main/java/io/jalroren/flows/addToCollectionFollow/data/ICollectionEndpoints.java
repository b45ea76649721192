package io.jalroren.flows.addToCollectionFollow.data;

import io.jalroren.flows.addToCollectionFollow.data.models.CollectionData;
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionOutfitPage;
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage;
import io.jalroren.flows.addToCollectionFollow.data.models.NewCollectionData;
import io.jalroren.flows.addToCollectionFollow.data.models.OutfitIdData;
import io.jalroren.flows.addToCollectionFollow.data.models.ProductIdData;
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionProductPage;

import java.util.List;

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
  Object getCollectionsFeed(@Query("page") int page, @Query("page_size") int pageSize,
      @Query("q") String query, Continuation<? super Response<CollectionsPage>> continuation);

  @GET("collections/my/")
  Object getCollections(@Query("page") int page, @Query("page_size") int pageSize,
      Continuation<? super Response<CollectionsPage>> continuation);

  /**
   * Path placeholder is named collectionsId here but collectionId elsewhere; each annotation must
   * match its own template.
   */
  @GET("collections/{collectionsId}/outfits/")
  Object getOutfitsFromCollection(@Path("collectionsId") int collectionId, @Query("page") int page,
      @Query("page_size") int pageSize, Continuation<? super Response<CollectionOutfitPage>> continuation);

  @GET("collections/{collectionsId}/products/")
  Object getProductsFromCollection(@Path("collectionsId") int collectionId, @Query("page") int page,
      @Query("page_size") int pageSize, Continuation<? super Response<CollectionProductPage>> continuation);

  /**
   * Unpaged search of the current account's collections, returning a plain list.
   */
  @GET("accounts/me/collections/search/")
  Object searchCollections(@Query("q") String query,
      Continuation<? super Response<List<CollectionData>>> continuation);

  @POST("collections/")
  Object createCollection(@Body NewCollectionData collectionData,
      Continuation<? super Response<CollectionData>> continuation);

  /**
   * PATCH reuses the create body, so only fields the body sends are changed.
   */
  @PATCH("collections/{collectionId}/")
  Object changeCollection(@Path("collectionId") int collectionId, @Body NewCollectionData collectionData,
      Continuation<? super Response<CollectionData>> continuation);

  /**
   * Removes one product by id; success has no body, hence Unit.
   */
  @DELETE("collections/{collectionId}/products/{productId}/")
  Object removeProductFromCollection(@Path("collectionId") int collectionId, @Path("productId") int productId,
      Continuation<? super Response<Unit>> continuation);

  @DELETE("collections/{collectionId}/outfits/{outfitId}/")
  Object removeOutfitFromCollection(@Path("collectionId") int collectionId, @Path("outfitId") int outfitId,
      Continuation<? super Response<Unit>> continuation);

  /**
   * Bulk add by id list; response body is untyped.
   */
  @POST("collections/{collectionId}/products/")
  Object addProductsToCollection(@Path("collectionId") int collectionId, @Body ProductIdData productIds,
      Continuation<? super Response<Object>> continuation);

  @POST("collections/{collectionId}/outfits/")
  Object addOutfitsToCollection(@Path("collectionId") int collectionId, @Body OutfitIdData outfitIds,
      Continuation<? super Response<Object>> continuation);

  @DELETE("collections/{collectionsId}/")
  Object deleteCollection(@Path("collectionsId") int collectionId,
      Continuation<? super Response<Unit>> continuation);

  @GET("collections/{collectionId}/")
  Object getCollection(@Path("collectionId") int collectionId,
      Continuation<? super Response<CollectionData>> continuation);

  /**
   * The username is encoded into the path, so it is treated as a path segment.
   */
  @GET("accounts/{username}/collections/liked/")
  Object getLikedCollections(@Path("username") String username, @Query("page") int page,
      @Query("page_size") int pageSize, Continuation<? super Response<CollectionsPage>> continuation);

  @GET("accounts/{username}/collections/")
  Object getUserCollections(@Path("username") String username, @Query("page") int page,
      @Query("page_size") int pageSize, Continuation<? super Response<CollectionsPage>> continuation);
}
