/*
 * Reads the event list, one event's outfits, and outfit search results. The paths begin with a
 * slash, so they resolve from the host root and skip any path on the base URL. Both outfit calls
 * return OutfitFeedPage, which DiscoverRepo maps to UiItemPage.
 */
package io.jalroren.flows.discoverFlow.data;

import io.jalroren.flows.discoverFlow.data.models.Event;
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage;


import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints; each suspend method takes a Continuation and returns the raw Response so
 * callers can check the status.
 */
public interface IDiscoverEndpoints {
    /**
     * Sends no paging parameters; all events come in one list.
     */
    @GET("/api/outfits/events/")
    suspend fun getEvents(): Response<List<Event>>

    /**
     * The page number is sent as a string query value, while page_size is an int.
     */
    @GET("/api/outfits/event/{id}/")
    suspend fun getEventsOutfits(@Path("id") id: Int, @Query("page") page: String?, @Query("page_size") pageSize: Int): Response<OutfitFeedPage>

    /**
     * The search text is passed as q along with paging parameters.
     */
    @GET("/api/outfits/product/search/")
    suspend fun searchOutfits(@Query("page") page: String?, @Query("page_size") pageSize: Int, @Query("q") query: String?): Response<OutfitFeedPage>
}
