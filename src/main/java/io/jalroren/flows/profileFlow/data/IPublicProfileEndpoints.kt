/*
 * Declares the Retrofit calls for another user's public data: profile, achievements, stats and
 * promotions, each with the username placed in the path. Promotions come in a paged form and an
 * unpaged form on the same path.
 */
package io.jalroren.flows.profileFlow.data;

import io.jalroren.data.models.Achievement;
import io.jalroren.data.models.PromotionsPage;
import io.jalroren.flows.dashboardFlow.data.models.Stats;
import io.jalroren.flows.profileFlow.data.models.PublicProfile;


import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for another user's public profile; each method is a suspend call that returns
 * the raw Response, so callers must check the status and body themselves.
 */
public interface IPublicProfileEndpoints {
    /**
     * These paths have no leading slash, so they resolve under the base URL's path; Retrofit
     * encodes the username as a path segment.
     */
    @GET("accounts/{username}/")
    suspend fun getUserProfile(@Path("username") username: String): Response<PublicProfile>

    @GET("accounts/{username}/achievements/")
    suspend fun getUserAchievements(@Path("username") username: String): Response<List<Achievement>>

    /**
     * The reply is parsed into the dashboard's Stats model.
     */
    @GET("accounts/{username}/stats/")
    suspend fun getUserStats(@Path("username") username: String): Response<Stats>

    /**
     * Paged variant: page is passed as a string token and page_size as an int; both become query
     * parameters.
     */
    @GET("accounts/{username}/promotions/")
    suspend fun getPromotions(@Path("username") username: String, @Query("page") pageId: String?, @Query("page_size") size: Int): Response<PromotionsPage>

    /**
     * Unpaged overload hits the same path with no query, leaving page and size to the server
     * defaults.
     */
    @GET("accounts/{username}/promotions/")
    suspend fun getPromotions(@Path("username") username: String): Response<PromotionsPage>
}
