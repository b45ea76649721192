package io.jalroren.flows.outfitFeedFlow.data;

import io.jalroren.flows.outfitFeedFlow.data.models.FeedCategory;
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage;
import io.jalroren.flows.outfitFeedFlow.data.models.UnreadNotifyCount;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the outfit feed, categories and the unread notification count.
 */
public interface IOutfitFeedEndpoints {

    /**
     * This overload narrows the feed to one design through design_id, while the next one omits
     * that filter.
     */
    @GET("/api/outfits/feed/")
    Object getOutfitsFeed(
        @Query("page") String pageKey,
        @Query("page_size") int pageSize,
        @Query("design_id") int outfitId,
        Continuation<? super Response<OutfitFeedPage>> $completion);


    @GET("/api/outfits/feed/")
    Object getOutfitsFeed(
        @Query("page") String pageKey,
        @Query("page_size") int pageSize,
        Continuation<? super Response<OutfitFeedPage>> $completion);

    /**
     * Following feed variant that also narrows the results by design_id.
     */
    @GET("/api/outfits/feed/following/")
    Object getOutfitsFollowingFeed(
        @Query("page") String pageKey,
        @Query("page_size") int pageSize,
        @Query("design_id") int outfitId,
        Continuation<? super Response<OutfitFeedPage>> $completion);

    @GET("/api/outfits/feed/following/")
    Object getOutfitsFollowingFeed(
        @Query("page") String pageKey,
        @Query("page_size") int pageSize,
        Continuation<? super Response<OutfitFeedPage>> $completion);

    /**
     * Returns the whole category list in one response with no paging.
     */
    @GET("/api/outfits/categories/")
    Object getFeedCategories(
        Continuation<? super Response<List<FeedCategory>>> $completion);


    /**
     * Fetched here so the feed screen can show the unread notification badge without the
     * notifications API.
     */
    @GET("/api/notifications/unread/")
    Object getUnreadNotifyCount(
        Continuation<? super Response<UnreadNotifyCount>> $completion);
}
