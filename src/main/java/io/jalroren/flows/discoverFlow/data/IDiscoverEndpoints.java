package io.jalroren.flows.discoverFlow.data;

import io.jalroren.flows.discoverFlow.data.models.Event;
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage;

import java.util.List;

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
    @GET("/api/outfits/events/")
    Object getEvents(Continuation<? super Response<List<Event>>> continuation);

    /**
     * The page number is sent as a string query value, while page_size is an int.
     */
    @GET("/api/outfits/event/{id}/")
    Object getEventsOutfits(@Path("id") int id, @Query("page") String page, @Query("page_size") int pageSize, Continuation<? super Response<OutfitFeedPage>> continuation);

    /**
     * The search text is passed as q along with paging parameters.
     */
    @GET("/api/outfits/product/search/")
    Object searchOutfits(@Query("page") String page, @Query("page_size") int pageSize, @Query("q") String query, Continuation<? super Response<OutfitFeedPage>> continuation);
}
