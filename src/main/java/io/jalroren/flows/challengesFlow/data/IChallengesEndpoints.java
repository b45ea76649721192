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
   @GET("/api/promotions/challenges/")
   Object getRecentChallenges(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> continuation);

   @GET("/api/promotions/challenges/popular/")
   Object getPopularChallenges(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> continuation);

   @GET("/api/promotions/challenges/followees/")
   Object getFollowingChallenges(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> continuation);

   /**
    * The two 'me' lists are for the signed-in account, unlike the public lists above.
    */
   @GET("/api/accounts/me/challenges/")
   Object getMeChallenges(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> continuation);

   @GET("/api/accounts/me/challenges/participated/")
   Object getMeParticipated(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> continuation);
}
