package io.jalroren.flows.userSearchFlow.data;

import io.jalroren.flows.userSearchFlow.data.models.UserSearchPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit contract for paged account search, called as a suspend function.
 */
public interface IUserSearchEndpoints {
    /**
     * Page number, page size and query travel as query parameters on one GET request.
     */
    @GET("/api/accounts/search/")
  suspend fun searchUsers(@Query("page") page: Int, @Query("page_size") pageSize: Int, @Query("q") searchQuery: String?): Response<UserSearchPage>
}
