/*
 * Fetches one page of the collections feed with optional search text q; Retrofit leaves a null
 * page or query out of the URL.
 */
package io.jalroren.flows.DiscoverV2Flow.data;

import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDiscoverCollectionsEndpoints {
    /**
     * Relative path, so it is resolved against the Retrofit base URL. The page number is sent as a
     * string, and the suspend result is wrapped in Response so callers can inspect the HTTP
     * status.
     */
    @GET("collections/feed/")
    suspend fun getCollectionsFeed(@Query("page") page: String?, @Query("page_size") pageSize: Int, @Query("q") query: String?): Response<CollectionsPage>
}
