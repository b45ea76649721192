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
    Object removeBg(@Path("product_id") int id, Continuation<? super Response<RemoveBgResult>> continuation);

    @GET("/api/outfits/{id}")
    Object loadOutfit(@Path("id") int outfitId, Continuation<? super Response<ReloadOutfit>> continuation);

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path, unlike the
     * others.
     */
    @GET("presign_upload/outfit/png/")
    Object preparePreviewLoading(@Query("storage_class") String storageClass, Continuation<? super Response<PreviewUploadingData>> continuation);

    /**
     * The upload goes to an absolute URL taken from preparePreviewLoading. The form fields must
     * come before the file part, which is sent last.
     */
    @Multipart
    @POST
    Object uploadPreview(@Url String uploadUrl, @Part("key") RequestBody key, @Part("AWSAccessKeyId") RequestBody awsAccessKeyId, @Part("acl") RequestBody acl, @Part("Content-Type") RequestBody contentType, @Part("policy") RequestBody policy, @Part("signature") RequestBody signature, @Part("x-amz-storage-class") RequestBody storageClass, @Part MultipartBody.Part file, Continuation<? super Response<Object>> continuation);

    /**
     * A PUT with an id updates an existing outfit. The POST overload below creates a new one, and
     * both return the same response type.
     */
    @PUT("/api/outfits/{id}/")
    Object saveOutfit(@Path("id") int id, @Body SaveOutfit body, Continuation<? super Response<SaveOutfitResponce>> continuation);

    @POST("/api/outfits/")
    Object saveOutfit(@Body SaveOutfit body, Continuation<? super Response<SaveOutfitResponce>> continuation);
}
