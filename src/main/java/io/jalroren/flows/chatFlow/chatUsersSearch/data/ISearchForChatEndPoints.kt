/*
 * Searches accounts by the text in q, one page at a time; Retrofit leaves a null page or query out
 * of the request.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.data;

import io.jalroren.flows.userSearchFlow.data.models.UserSearchPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ISearchForChatEndPoints {

    /**
     * Leading slash makes this path absolute, so Retrofit drops any path segment of the base URL
     * and keeps only its host.
     */
    @GET("/api/accounts/search/")
    suspend fun searchUsers(
            @Query("page") page: String?,
            @Query("page_size") pageSize: Int,
            @Query("q") query: String?): Response<UserSearchPage>
}
