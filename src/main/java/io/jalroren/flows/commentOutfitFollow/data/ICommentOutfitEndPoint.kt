/*
 * Declares the outfit-comment HTTP calls: listing an outfit's comments, posting, editing, deleting
 * and reporting one, and suggesting accounts as the user types. Posting takes two calls in order:
 * getOutfitHash first, then sendComment with that hash inside CommentData. Outfit ids go in the
 * path for the hash and list calls, and comment ids for update and delete. Every path is relative,
 * so it resolves under the Retrofit base URL's path.
 */
package io.jalroren.flows.commentOutfitFollow.data;

import io.jalroren.flows.commentOutfitFollow.data.models.CommentData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentReportData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUpdateData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentsPage;
import io.jalroren.flows.commentOutfitFollow.data.models.FindUserResult;
import io.jalroren.flows.commentOutfitFollow.data.models.SecurityHashData;


import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit API for outfit comments; each method takes a Kotlin Continuation, so callers use it as
 * suspend functions returning a Retrofit Response.
 */
public interface ICommentOutfitEndPoint {
    /**
     * The security hash for an outfit is fetched separately and then sent back inside CommentData
     * when posting.
     */
    @GET("comments/security_hash/outfits-outfit/{outfitId}/")
    suspend fun getOutfitHash(@Path("outfitId") outfitId: Int): Response<SecurityHashData>

    /**
     * No paging query is sent, so the reply is whatever single CommentsPage the server returns by
     * default.
     */
    @GET("comments/outfits-outfit/{outfitId}/")
    suspend fun getOutfitsComments(@Path("outfitId") outfitId: Int): Response<CommentsPage>

    /**
     * The search text goes in the "q" query parameter; the reply is a plain list rather than a
     * page.
     */
    @GET("accounts/suggest/")
    suspend fun findUser(@Query("q") query: String?): Response<List<FindUserResult>>

    /**
     * The posted body and the reply are both CommentData, so the saved comment comes back in the
     * same shape.
     */
    @POST("comments/comment/")
    suspend fun sendComment(@Body commentData: CommentData): Response<CommentData>

    /**
     * The update body is CommentUpdateData, not CommentData, and the reply body is left untyped as
     * Object.
     */
    @PUT("comments/{commentId}/update/")
    suspend fun updateComment(@Path("commentId") commentId: Int,
                         @Body commentData: CommentUpdateData): Response<Any>

    /**
     * The reply is left untyped, so only the response status tells whether the delete worked.
     */
    @DELETE("comments/{commentId}/")
    suspend fun deleteComment(@Path("commentId") commentId: Int): Response<Any>

    /**
     * A report posts CommentReportData and expects the same type back.
     */
    @POST("comments/flag/")
    suspend fun reportComment(@Body reportData: CommentReportData): Response<CommentReportData>
}
