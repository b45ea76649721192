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

import java.util.List;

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
    public Object getStatuses(Continuation<? super Response<StatusesPage>> $completion);

    /**
     * Paging goes through the page and page_size query parameters.
     */
    @GET("/api/promotions/challenges/popular/")
    public Object getPopularChallenges(@Query("page") int page, @Query("page_size") int pageSize, Continuation<? super Response<ChallengePage>> $completion);

    @POST("/api/notifications/gcm/")
    public Object sendPushNotifyToken(@Body PushNotificationToken tokenData, Continuation<? super retrofit2.Response<NotificationTokenResponse>> $completion);

    @GET("accounts/me/promotions/")
    public Object getPromotions(Continuation<? super retrofit2.Response<PromotionsPage>> $completion);

    /**
     * Overload of the earlier getPromotions that takes a username in the path instead of the fixed
     * "me" segment.
     */
    @GET("accounts/{username}/promotions/")
    public Object getPromotions(@Path("username") String userName, Continuation<? super retrofit2.Response<PromotionsPage>> $completion);

    @GET("accounts/me/")
    public Object getUserProfile(Continuation<? super retrofit2.Response<Profile>> $completion);

    @GET("accounts/{username}/stats/")
    public Object getUserStats(@Path("username") String userName, Continuation<? super retrofit2.Response<Stats>> $completion);


    @GET("accounts/{username}/following/")
    public Object getFollowings(@Path("username") String userName, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super retrofit2.Response<FollowPage>> $completion);

    @POST("accounts/{username}/follow/")
    public Object followProfile(@Path("username") String userName, Continuation<? super retrofit2.Response<Unit>> $completion);

    @DELETE("accounts/{username}/unfollow/")
    public Object unFollowProfile(@Path("username") String userName, Continuation<? super retrofit2.Response<Unit>> $completion);



    @GET("accounts/me/achievements/")
    public Object getEarnedAchievements(Continuation<? super retrofit2.Response<List<Achievement>>> $completion);

    @GET("accounts/me/unearned-achievements/")
    public Object getUnEarnedAchievements(Continuation<? super retrofit2.Response<List<Achievement>>> $completion);



    @GET("accounts/me/liked/")
    public Object getLikes(Continuation<? super retrofit2.Response<LikesData>> $completion);

    @POST("outfits/{id}/like/")
    public Object likeOutfit(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);

    @POST("products/{id}/like/")
    public Object likeProduct(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);

    /**
     * This is declared as GET, unlike the POST used by the other like endpoints.
     */
    @GET("collections/{id}/like/")
    public Object likeCollection(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);


    @DELETE("outfits/{id}/unlike/")
    public Object unlikeOutfit(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);

    @DELETE("products/{id}/unlike/")
    public Object unlikeProduct(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);

    /**
     * The collection route ends in "dislike", while the outfit and product routes end in "unlike".
     */
    @DELETE("collections/{id}/dislike/")
    public Object unlikeCollection(@Path("id") int id, Continuation<? super retrofit2.Response<Unit>> $completion);


}
