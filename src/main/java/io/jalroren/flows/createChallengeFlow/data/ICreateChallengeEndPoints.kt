/*
 * Create and edit send title, description and image as multipart parts and get the saved Challenge
 * back, while delete needs only the id. Title and description are text parts. The image is a
 * prepared MultipartBody.Part whose own headers carry its part name. A null part is left out of
 * the request by Retrofit, so an edit may omit a field.
 */
package io.jalroren.flows.createChallengeFlow.data;

import io.jalroren.flows.challengesFlow.data.models.Challenge;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Challenge create, delete and edit calls; each is a suspend-style method that takes a
 * Continuation and resolves to a Retrofit Response.
 */
public interface ICreateChallengeEndPoints {
   /**
    * The path starts with a slash, so it resolves from the host root and ignores any path on the
    * Retrofit base URL.
    */
   @POST("/api/promotions/challenges/")
   @Multipart   
   suspend fun createChallenge(@Part("title") title: RequestBody?,@Part("description") description: RequestBody?,@Part image: MultipartBody.Part?): Response<Challenge>
   /**
    * Delete carries no body and its reply is untyped, so callers can act only on the status.
    */
   @DELETE("/api/promotions/challenges/{id}/")
   suspend fun deleteChallenge(@Path("id") id: Int): Response<Any>
   /**
    * Edit sends the same multipart fields as create, plus the challenge id in the path.
    */
   @PUT("/api/promotions/challenges/{id}/")
   @Multipart   
   suspend fun editChallenge(@Path("id") challengeId: Int, @Part("title") title: RequestBody?,@Part("description") description: RequestBody?,@Part image: MultipartBody.Part?): Response<Challenge>
}
