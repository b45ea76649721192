package io.jalroren.flows.commentOutfitFollow.data;

import io.jalroren.flows.commentOutfitFollow.data.models.CommentData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentReportData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUpdateData;
import io.jalroren.flows.commentOutfitFollow.data.models.CommentsPage;
import io.jalroren.flows.commentOutfitFollow.data.models.FindUserResult;
import io.jalroren.flows.commentOutfitFollow.data.models.SecurityHashData;

import java.util.List;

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
    Object getOutfitHash(@Path("outfitId") int outfitId,
                         Continuation<? super Response<SecurityHashData>> continuation);

    @GET("comments/outfits-outfit/{outfitId}/")
    Object getOutfitsComments(@Path("outfitId") int outfitId,
                              Continuation<? super Response<CommentsPage>> continuation);

    /**
     * The search text goes in the "q" query parameter; the reply is a plain list rather than a
     * page.
     */
    @GET("accounts/suggest/")
    Object findUser(@Query("q") String query,
                    Continuation<? super Response<List<FindUserResult>>> continuation);

    @POST("comments/comment/")
    Object sendComment(@Body CommentData commentData,
                       Continuation<? super Response<CommentData>> continuation);

    /**
     * The update body is CommentUpdateData, not CommentData, and the reply body is left untyped as
     * Object.
     */
    @PUT("comments/{commentId}/update/")
    Object updateComment(@Path("commentId") int commentId,
                         @Body CommentUpdateData commentData,
                         Continuation<? super Response<Object>> continuation);

    @DELETE("comments/{commentId}/")
    Object deleteComment(@Path("commentId") int commentId,
                         Continuation<? super Response<Object>> continuation);

    /**
     * A report posts CommentReportData and expects the same type back.
     */
    @POST("comments/flag/")
    Object reportComment(@Body CommentReportData reportData,
                         Continuation<? super Response<CommentReportData>> continuation);
}
