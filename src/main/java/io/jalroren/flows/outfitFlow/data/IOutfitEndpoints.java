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
    Object getOutfit(@Path("outfitId") int outfitId, Continuation<? super Response<ReloadOutfit>> continuation);

    /**
     * Page is a string cursor passed through unchanged, and page_size is sent as an int.
     */
    @GET("/api/outfits/{outfitId}/related/")
    Object getRelated(@Path("outfitId") int outfitId, @Query("page") String page, @Query("page_size") int pageSize, Continuation<? super Response<OutfitFeedPage>> continuation);

    @GET("/api/promotions/challenges/{challengeId}/")
    Object getChallenge(@Path("challengeId") int challengeId, Continuation<? super Response<Challenge>> continuation);
}
