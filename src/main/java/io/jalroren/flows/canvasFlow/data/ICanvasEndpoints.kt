/*
 * Declares the canvas HTTP calls for Retrofit: removing a product's background, loading an outfit,
 * getting presigned upload fields, uploading the preview image, and saving an outfit. Every call
 * returns a Response, so HTTP errors come back as values rather than exceptions. Retrofit leaves
 * out any uploadPreview part whose value is null.
 */
package io.jalroren.flows.canvasFlow.data;

import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.SaveOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce;
import io.jalroren.flows.canvasFlow.data.models.premiumBg.RemoveBgResult;
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoints written as suspend functions. Each method takes a Continuation and returns
 * Object, so callers must be coroutines.
 */
public interface ICanvasEndpoints {
    /**
     * Paths that start with "/" ignore any path on the Retrofit base URL and resolve from the host
     * root.
     */
    @GET("/api/products/{product_id}/remove-background/")
    suspend fun removeBg(@Path("product_id") id: Int): Response<RemoveBgResult>

    /**
     * The id goes into the path with no trailing slash, unlike the other outfit paths.
     */
    @GET("/api/outfits/{id}")
    suspend fun loadOutfit(@Path("id") outfitId: Int): Response<ReloadOutfit>

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, unlike the
     * others.
     */
    @GET("presign_upload/outfit/png/")
    suspend fun preparePreviewLoading(@Query("storage_class") storageClass: String?): Response<PreviewUploadingData>

    /**
     * The upload goes to an absolute URL taken from preparePreviewLoading. The form fields must
     * come before the file part, which is sent last.
     */
    @Multipart
    @POST
    suspend fun uploadPreview(@Url uploadUrl: String, @Part("key") key: RequestBody?, @Part("AWSAccessKeyId") awsAccessKeyId: RequestBody?, @Part("acl") acl: RequestBody?, @Part("Content-Type") contentType: RequestBody?, @Part("policy") policy: RequestBody?, @Part("signature") signature: RequestBody?, @Part("x-amz-storage-class") storageClass: RequestBody?, @Part file: MultipartBody.Part?): Response<Any>

    /**
     * A PUT with an id updates an existing outfit. The POST overload below creates a new one, and
     * both return the same response type.
     */
    @PUT("/api/outfits/{id}/")
    suspend fun saveOutfit(@Path("id") id: Int, @Body body: SaveOutfit): Response<SaveOutfitResponce>

    /**
     * Same name as the PUT above; a call without an id resolves to this overload.
     */
    @POST("/api/outfits/")
    suspend fun saveOutfit(@Body body: SaveOutfit): Response<SaveOutfitResponce>
}
