/*
 * Profile-related HTTP calls through Retrofit cover statuses, promotions, stats, following,
 * achievements and likes, for the current user or a named one. Every method suspends and returns
 * the raw Response, so callers check the status themselves. Methods typed Response<Unit> give back
 * only that status and no usable body.
 */
package io.jalroren.data;

import io.jalroren.data.models.Achievement;
import io.jalroren.data.models.LikesData;
import io.jalroren.data.models.NotificationTokenResponse;
import io.jalroren.data.models.Profile;
import io.jalroren.data.models.PromotionsPage;
import io.jalroren.data.models.PushNotificationToken;
import io.jalroren.data.models.StatusesPage;
import io.jalroren.flows.challengesFlow.data.models.ChallengePage;
import io.jalroren.flows.dashboardFlow.data.models.Stats;
import io.jalroren.flows.followingFlow.data.model.FollowPage;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths with a leading slash resolve from the host root; the others resolve against the configured
 * base URL path.
 */
public interface IProfileEndpoints {

    @GET("user-statuses/status/")
    suspend fun getStatuses(): Response<StatusesPage>

    /**
     * Paging goes through the page and page_size query parameters.
     */
    @GET("/api/promotions/challenges/popular/")
    suspend fun getPopularChallenges(@Query("page") page: Int, @Query("page_size") pageSize: Int): Response<ChallengePage>

    /**
     * This is an absolute path like the popular-challenges route, so it ignores the base URL path,
     * and the token object goes out as the request body.
     */
    @POST("/api/notifications/gcm/")
    suspend fun sendPushNotifyToken(@Body tokenData: PushNotificationToken): Response<NotificationTokenResponse>

    @GET("accounts/me/promotions/")
    suspend fun getPromotions(): Response<PromotionsPage>

    /**
     * Overload of the earlier getPromotions that takes a username in the path instead of the fixed
     * "me" segment.
     */
    @GET("accounts/{username}/promotions/")
    suspend fun getPromotions(@Path("username") userName: String): Response<PromotionsPage>

    /**
     * This returns only the current user's profile; nothing here fetches another user's profile by
     * name.
     */
    @GET("accounts/me/")
    suspend fun getUserProfile(): Response<Profile>

    @GET("accounts/{username}/stats/")
    suspend fun getUserStats(@Path("username") userName: String): Response<Stats>


    /**
     * Page and page size are both required ints here, unlike the nullable string pages of the
     * Discover endpoints.
     */
    @GET("accounts/{username}/following/")
    suspend fun getFollowings(@Path("username") userName: String, @Query("page") page: Int, @Query("page_size") pageSize: Int): Response<FollowPage>

    /**
     * Following is a POST to follow/, while undoing it is a DELETE to a separate unfollow/ route
     * rather than a DELETE on the same path.
     */
    @POST("accounts/{username}/follow/")
    suspend fun followProfile(@Path("username") userName: String): Response<Unit>

    @DELETE("accounts/{username}/unfollow/")
    suspend fun unFollowProfile(@Path("username") userName: String): Response<Unit>



    /**
     * Both achievement calls return a plain list, not a paged wrapper, so the whole set arrives in
     * one response.
     */
    @GET("accounts/me/achievements/")
    suspend fun getEarnedAchievements(): Response<List<Achievement>>

    @GET("accounts/me/unearned-achievements/")
    suspend fun getUnEarnedAchievements(): Response<List<Achievement>>



    /**
     * The current user's liked items arrive together as one LikesData object.
     */
    @GET("accounts/me/liked/")
    suspend fun getLikes(): Response<LikesData>

    @POST("outfits/{id}/like/")
    suspend fun likeOutfit(@Path("id") id: Int): Response<Unit>

    @POST("products/{id}/like/")
    suspend fun likeProduct(@Path("id") id: Int): Response<Unit>

    /**
     * This is declared as GET, unlike the POST used by the other like endpoints.
     */
    @GET("collections/{id}/like/")
    suspend fun likeCollection(@Path("id") id: Int): Response<Unit>


    @DELETE("outfits/{id}/unlike/")
    suspend fun unlikeOutfit(@Path("id") id: Int): Response<Unit>

    @DELETE("products/{id}/unlike/")
    suspend fun unlikeProduct(@Path("id") id: Int): Response<Unit>

    /**
     * The collection route ends in "dislike", while the outfit and product routes end in "unlike".
     */
    @DELETE("collections/{id}/dislike/")
    suspend fun unlikeCollection(@Path("id") id: Int): Response<Unit>


}
