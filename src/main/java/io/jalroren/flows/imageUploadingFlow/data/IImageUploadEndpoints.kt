package io.jalroren.flows.imageUploadingFlow.data;

import io.jalroren.flows.imageUploadingFlow.data.models.RemoveBgResult;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageCategories;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit endpoints for image upload; each method takes a Continuation, so they are Kotlin
 * suspend functions seen from Java.
 */
public interface IImageUploadEndpoints {

    /**
     * Every metadata field travels as its own multipart text part, and the image goes as an
     * unnamed file part.
     */
    @Multipart
    @POST("products/nonshoppable/")
    suspend fun uploadImage(@Part("title") title: RequestBody?,
                       @Part("tags") tags: RequestBody?,
                       @Part("is_private") isPrivate: RequestBody?,
                       @Part("sub_category") subCategory: RequestBody?,
                       @Part("source") source: RequestBody?,
                       @Part productImage: MultipartBody.Part?): Response<Unit>

    /**
     * Returns the categories an uploaded image may be filed under.
     */
    @GET("image-links/categories/")
    suspend fun getImageCategories(): Response<ImageCategories>

    /**
     * Sends a single image and expects a RemoveBgResult in the response body.
     */
    @Multipart
    @POST("products/remove-background/")
    suspend fun removeBg(@Part productImage: MultipartBody.Part?): Response<RemoveBgResult>

}
