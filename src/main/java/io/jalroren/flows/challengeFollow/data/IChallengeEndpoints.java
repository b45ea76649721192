package io.jalroren.flows.challengeFollow.data;

import io.jalroren.flows.challengeFollow.data.models.ChallengeOutfitPage;
import io.jalroren.flows.challengesFlow.data.models.Challenge;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The methods are suspend-style. Each returns a Response, so non-success HTTP codes arrive as
 * values and do not throw.
 */
public interface IChallengeEndpoints {

    @GET("/api/promotions/challenges/{challengeId}/")
    Object getChallenge(@Path("challengeId") int id, Continuation<? super Response<Challenge>> continuation);

    /**
     * The page is numbered by the page query; the size is set by page_size. ordering selects the
     * sort applied by the server.
     */
    @GET("/api/promotions/event_outfits_promotion/{challengeId}/outfits/")
    Object getChallengeOutfits(
        @Path("challengeId") int id,
        @Query("page_size") int pageSize,
        @Query("page") int page,
        @Query("ordering") String ordering,
        Continuation<? super Response<ChallengeOutfitPage>> continuation
    );
}
