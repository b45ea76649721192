package io.jalroren.flows.publishOutfitFolow.data;

import io.jalroren.data.models.UserStatus;
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.SaveOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce;
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageCategories;
import io.jalroren.flows.publishOutfitFolow.data.models.OutfitTagModel;
import io.jalroren.flows.publishOutfitFolow.data.models.PublishCategory;

import java.util.List;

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
 * Retrofit endpoints written as suspend functions: each takes a Continuation and returns Object to
 * the coroutine machinery.
 */
public interface IPublishOutfitEndpoints {
    /**
     * Leading slash makes this path resolve from the host root, not under the base URL's path,
     * unlike the relative paths further down.
     */
    @POST("/api/outfits/")
    Object saveOutfit(@Body SaveOutfit body, Continuation<? super Response<SaveOutfitResponce>> continuation);

    /**
     * Same name as the create call but uses PUT with the outfit id, so it updates an existing
     * outfit.
     */
    @PUT("/api/outfits/{id}/")
    Object saveOutfit(@Path("id") int id, @Body SaveOutfit body, Continuation<? super Response<SaveOutfitResponce>> continuation);

    /**
     * This path has no trailing slash, unlike the POST and PUT paths above.
     */
    @GET("/api/outfits/{id}")
    Object loadOutfit(@Path("id") int id, Continuation<? super Response<ReloadOutfit>> continuation);

    @GET("presign_upload/outfit/png/")
    Object preparePreviewLoading(@Query("storage_class") String storageClass, Continuation<? super Response<PreviewUploadingData>> continuation);

    /**
     * No base path here; the full upload URL is passed in through the url argument, and each named
     * part is sent as its own form field.
     */
    @Multipart
    @POST
    Object uploadPreview(@Url String url, @Part("key") RequestBody key, @Part("AWSAccessKeyId") RequestBody awsAccessKeyId, @Part("acl") RequestBody acl, @Part("Content-Type") RequestBody contentType, @Part("policy") RequestBody policy, @Part("signature") RequestBody signature, @Part("x-amz-storage-class") RequestBody storageClass, @Part MultipartBody.Part file, Continuation<? super Response<Object>> continuation);

    @GET("image-links/categories/")
    Object getCategories(Continuation<? super Response<ImageCategories>> continuation);

    @GET("outfits/categories/")
    Object getPublishCategories(Continuation<? super Response<List<PublishCategory>>> continuation);

    @GET("outfits/styles/")
    Object getStylesCategories(Continuation<? super Response<List<OutfitTagModel>>> continuation);

    @GET("outfits/age_range/")
    Object getAgeCategories(Continuation<? super Response<List<OutfitTagModel>>> continuation);

    @GET("outfits/seasons/")
    Object getSeasonsCategories(Continuation<? super Response<List<OutfitTagModel>>> continuation);

    @GET("outfits/events/")
    Object getEventsCategories(Continuation<? super Response<List<OutfitTagModel>>> continuation);

    @GET("user-statuses/status/{username}/")
    Object getUserStatus(@Path("username") String username, Continuation<? super Response<UserStatus>> continuation);
}
