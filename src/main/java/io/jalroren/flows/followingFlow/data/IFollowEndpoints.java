/*
 * Retrofit description of two paged list requests for an account, followers and following. Both
 * take the same username path segment and the same page, page_size and q query parameters, and
 * both return a Call, so the caller chooses whether to run it synchronously or asynchronously.
 */
package io.jalroren.flows.followingFlow.data;

import io.jalroren.flows.followingFlow.data.model.FollowPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IFollowEndpoints {
    /**
     * For example, ("someuser", 2, 20, "jo") requests
     * accounts/someuser/followers/?page=2&page_size=20&q=jo. Retrofit leaves q out when it is
     * null.
     */
    @GET("accounts/{username}/followers/")
    Call<FollowPage> getFollowers(@Path("username") String str, @Query("page") int i, @Query("page_size") int i2, @Query("q") String str2);

    @GET("accounts/{username}/following/")
    Call<FollowPage> getFollowings(@Path("username") String str, @Query("page") int i, @Query("page_size") int i2, @Query("q") String str2);

    public final class DefaultImpls {
    }
}
