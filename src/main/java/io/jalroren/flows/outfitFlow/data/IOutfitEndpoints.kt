package io.jalroren.flows.outfitFlow.data;

import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit;
import io.jalroren.flows.challengesFlow.data.models.Challenge;
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IOutfitEndpoints {
    /**
     * This path is relative, so it resolves against the Retrofit base URL, while the other two
     * paths are absolute from the host root.
     */
    @GET("outfits/{outfitId}")
    suspend fun getOutfit(@Path("outfitId") outfitId: Int): Response<ReloadOutfit>

    /**
     * Page is a string cursor passed through unchanged, and page_size is sent as an int.
     */
    @GET("/api/outfits/{outfitId}/related/")
    suspend fun getRelated(@Path("outfitId") outfitId: Int, @Query("page") page: String?, @Query("page_size") pageSize: Int): Response<OutfitFeedPage>

    @GET("/api/promotions/challenges/{challengeId}/")
    suspend fun getChallenge(@Path("challengeId") challengeId: Int): Response<Challenge>
}
