/*
 * Lists, blocks and unblocks users over HTTP through Retrofit. Each call suspends and returns the
 * raw Response, so a non-2xx status comes back as a value to check rather than as an exception.
 */
package io.jalroren.data;

import io.jalroren.data.models.BlockUserData;
import io.jalroren.flows.profileFlow.data.models.BlockedUser;
import io.jalroren.flows.profileFlow.data.models.BlockedUserPage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit suspend endpoints for blocking users; paths start with a slash, so they resolve from
 * the host root and ignore any base URL path.
 */
public interface IBlockUserEndpoints {

    @GET("/api/messages/blocked-users/")
    suspend fun getBlockedUsers(): Response<BlockedUserPage>


    /**
     * The body object is written by the configured converter, and the reply body is read as a
     * BlockedUser.
     */
    @POST("/api/messages/blocked-users/")
    suspend fun blockUser(@Body data: BlockUserData): Response<BlockedUser>

    /**
     * The id goes into the path, and the trailing slash is part of the route.
     */
    @DELETE("/api/messages/blocked-users/{user_id}/")
    suspend fun unblockUser(@Path("user_id") userId: Int): Response<Unit>


}
