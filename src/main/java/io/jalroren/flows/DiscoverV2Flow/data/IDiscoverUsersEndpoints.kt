/*
 * Two user queries for the Discover users page: the premium suggestions feed, which is paged but
 * takes no search text, and a paged search by text q. Both take the page as a nullable string and
 * return the raw Response.
 */
package io.jalroren.flows.DiscoverV2Flow.data;

import io.jalroren.flows.DiscoverV2Flow.data.models.requestModels.FeaturedUsersPage;
import io.jalroren.flows.userSearchFlow.data.models.UserSearchPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IDiscoverUsersEndpoints {
    /**
     * The leading slash makes this path absolute. It replaces any path segment of the Retrofit
     * base URL and keeps only the host.
     */
    @GET("/api/accounts/suggestions/premium")
    suspend fun getFeaturedUsers(@Query("page") page: String?, @Query("page_size") pageSize: Int): Response<FeaturedUsersPage>

    /**
     * This path is also absolute, so it ignores any base-URL path, unlike the relative collection
     * and upload endpoints.
     */
    @GET("/api/accounts/search/")
    suspend fun searchUsers(@Query("page") page: String?, @Query("page_size") pageSize: Int, @Query("q") query: String?): Response<UserSearchPage>
}
