package io.jalroren.flows.profileFlow.data;

import io.jalroren.data.models.Achievement;
import io.jalroren.data.models.PromotionsPage;
import io.jalroren.flows.dashboardFlow.data.models.Stats;
import io.jalroren.flows.profileFlow.data.models.PublicProfile;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for another user's public profile; each method is a suspend call that returns
 * the raw Response, so callers must check the status and body themselves.
 */
public interface IPublicProfileEndpoints {
    @GET("accounts/{username}/")
    Object getUserProfile(@Path("username") String username,
                                  Continuation<? super Response<PublicProfile>> $completion);

    @GET("accounts/{username}/achievements/")
    Object getUserAchievements(@Path("username") String username,
                                         Continuation<? super Response<List<Achievement>>> $completion);

    @GET("accounts/{username}/stats/")
    Object getUserStats(@Path("username") String username,
                                  Continuation<? super Response<Stats>> $completion);

    /**
     * Paged variant: page is passed as a string token and page_size as an int; both become query
     * parameters.
     */
    @GET("accounts/{username}/promotions/")
    Object getPromotions(@Path("username") String username, @Query("page") String pageId, @Query("page_size") int size,
                                    Continuation<? super Response<PromotionsPage>> $completion);

    /**
     * Unpaged overload hits the same path with no query, leaving page and size to the server
     * defaults.
     */
    @GET("accounts/{username}/promotions/")
    Object getPromotions(@Path("username") String username,
                                    Continuation<? super Response<PromotionsPage>> $completion);
}
