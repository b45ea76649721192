/*
 * Declares the feed calls of the home screen. Each feed path has two overloads that differ only in
 * the design_id filter, and OutfitFeedRepo picks between them by whether it has a feed id. All
 * paths start with a slash, so they resolve from the host root, and each suspend call returns the
 * whole Response.
 */
package io.jalroren.flows.outfitFeedFlow.data;

import io.jalroren.flows.outfitFeedFlow.data.models.FeedCategory;
import io.jalroren.flows.outfitFeedFlow.data.models.OutfitFeedPage;
import io.jalroren.flows.outfitFeedFlow.data.models.UnreadNotifyCount;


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
    suspend fun getOutfitsFeed(
        @Query("page") pageKey: String?,
        @Query("page_size") pageSize: Int,
        @Query("design_id") outfitId: Int): Response<OutfitFeedPage>


    /**
     * Unfiltered feed; a null pageKey leaves the page parameter out.
     */
    @GET("/api/outfits/feed/")
    suspend fun getOutfitsFeed(
        @Query("page") pageKey: String?,
        @Query("page_size") pageSize: Int): Response<OutfitFeedPage>

    /**
     * Following feed variant that also narrows the results by design_id.
     */
    @GET("/api/outfits/feed/following/")
    suspend fun getOutfitsFollowingFeed(
        @Query("page") pageKey: String?,
        @Query("page_size") pageSize: Int,
        @Query("design_id") outfitId: Int): Response<OutfitFeedPage>

    /**
     * Unfiltered Following feed, with the same null pageKey rule.
     */
    @GET("/api/outfits/feed/following/")
    suspend fun getOutfitsFollowingFeed(
        @Query("page") pageKey: String?,
        @Query("page_size") pageSize: Int): Response<OutfitFeedPage>

    /**
     * Returns the whole category list in one response with no paging.
     */
    @GET("/api/outfits/categories/")
    suspend fun getFeedCategories(): Response<List<FeedCategory>>


    /**
     * Fetched here so the feed screen can show the unread notification badge without the
     * notifications API.
     */
    @GET("/api/notifications/unread/")
    suspend fun getUnreadNotifyCount(): Response<UnreadNotifyCount>
}
