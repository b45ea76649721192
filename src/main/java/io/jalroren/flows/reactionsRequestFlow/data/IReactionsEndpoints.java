package io.jalroren.flows.reactionsRequestFlow.data;

import io.jalroren.flows.reactionsRequestFlow.data.models.AddReactionResponse;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionAddData;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionDescription;
import io.jalroren.flows.reactionsRequestFlow.data.models.ReactionsHistoryPage;

import java.util.List;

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
    Object getReactions(@Path("outfitId") int outfitId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ReactionsHistoryPage>> continuation);

    /**
     * Same path as the list request, but POST with the reaction body adds a reaction.
     */
    @POST("/api/outfits/{outfitId}/reactions/")
    Object addReaction(@Path("outfitId") int outfitId, @Body ReactionAddData reactionAddData, Continuation<? super Response<AddReactionResponse>> continuation);

    /**
     * Fetches reaction type descriptions, independent of any outfit.
     */
    @GET("/api/outfits/reaction-types/")
    Object getReactionsDescriptions(Continuation<? super Response<List<ReactionDescription>>> continuation);
}
