/*
 * Lists challenges in five paged feeds that share the ChallengePage shape: recent, popular,
 * followed, and the signed-in account's own and participated ones.
 */
package io.jalroren.flows.challengesFlow.data;

import io.jalroren.flows.challengesFlow.data.models.ChallengePage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Suspend-style Retrofit calls: each takes a 'page' number and 'page_size' and completes with the
 * raw Response so callers can check the HTTP status.
 */
public interface IChallengesEndpoints {
   /**
    * Pages are asked for by number, so walking a feed means raising page while keeping page_size
    * fixed.
    */
   @GET("/api/promotions/challenges/")
   suspend fun getRecentChallenges(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>

   @GET("/api/promotions/challenges/popular/")
   suspend fun getPopularChallenges(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>

   /**
    * The three public feeds differ only in path; the query parameters are the same.
    */
   @GET("/api/promotions/challenges/followees/")
   suspend fun getFollowingChallenges(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>

   /**
    * The two 'me' lists are for the signed-in account, unlike the public lists above.
    */
   @GET("/api/accounts/me/challenges/")
   suspend fun getMeChallenges(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>

   @GET("/api/accounts/me/challenges/participated/")
   suspend fun getMeParticipated(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>
}
