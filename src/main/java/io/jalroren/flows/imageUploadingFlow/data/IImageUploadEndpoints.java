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
    Object uploadImage(@Part("title") RequestBody title,
                       @Part("tags") RequestBody tags,
                       @Part("is_private") RequestBody isPrivate,
                       @Part("sub_category") RequestBody subCategory,
                       @Part("source") RequestBody source,
                       @Part MultipartBody.Part productImage,
                       Continuation<? super Response<Unit>> continuation);

    /**
     * Returns the categories an uploaded image may be filed under.
     */
    @GET("image-links/categories/")
    Object getImageCategories(Continuation<? super Response<ImageCategories>> continuation);

    /**
     * Sends a single image and expects a RemoveBgResult in the response body.
     */
    @Multipart
    @POST("products/remove-background/")
    Object removeBg(@Part MultipartBody.Part productImage,
                       Continuation<? super Response<RemoveBgResult>> continuation);

}
