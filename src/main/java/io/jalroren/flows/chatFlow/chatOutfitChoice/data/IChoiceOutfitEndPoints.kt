/*
 * Fetches one page of the outfits/my listing, filtered by the complete flag; Retrofit leaves a
 * null page out of the query.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.data;

import io.jalroren.flows.chatFlow.chatOutfitChoice.data.models.responseModels.MyOutfitPage;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IChoiceOutfitEndPoints {

    /**
     * Relative path, so it is resolved against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @GET("outfits/my/")
    suspend fun getMyOutfits(
            @Query("complete") complete: Boolean,
            @Query("page") page: String?,
            @Query("page_size") pageSize: Int): Response<MyOutfitPage>

}
