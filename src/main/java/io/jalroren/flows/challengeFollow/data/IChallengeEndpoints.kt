/*
 * Retrofit calls for a single challenge and for a paged list of the outfits entered in it, both
 * found by the challenge id in the path.
 */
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

    /**
     * Both paths start with a slash, so they resolve from the base URL's host root.
     */
    @GET("/api/promotions/challenges/{challengeId}/")
    suspend fun getChallenge(@Path("challengeId") id: Int): Response<Challenge>

    /**
     * The page is numbered by the page query; the size is set by page_size. ordering selects the
     * sort applied by the server.
     */
    @GET("/api/promotions/event_outfits_promotion/{challengeId}/outfits/")
    suspend fun getChallengeOutfits(
        @Path("challengeId") challengeId: Int,
        @Query("page_size") limit: Int,
        @Query("page") offset: Int,
        @Query("ordering") ordering: String?): Response<ChallengeOutfitPage>
}
