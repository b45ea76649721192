package io.jalroren.flows.reactionsRequestFlow.data;

import io.jalroren.flows.reactionsRequestFlow.data.models.AddReactionResponse;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionAddData;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionDescription;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionsHistoryPage;


import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints as suspend functions; the trailing Continuation carries the result.
 */
public interface IReactionsEndpoints {
    /**
     * Page and page_size go in the query string; the outfit id fills the path.
     */
    @GET("/api/outfits/{outfitId}/reactions/")
    suspend fun getReactions(@Path("outfitId") outfitId: Int, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ReactionsHistoryPage>

    /**
     * Same path as the list request, but POST with the reaction body adds a reaction.
     */
    @POST("/api/outfits/{outfitId}/reactions/")
    suspend fun addReaction(@Path("outfitId") outfitId: Int, @Body reactionAddData: ReactionAddData): Response<AddReactionResponse>

    /**
     * Fetches reaction type descriptions, independent of any outfit.
     */
    @GET("/api/outfits/reaction-types/")
    suspend fun getReactionsDescriptions(): Response<List<ReactionDescription>>
}
