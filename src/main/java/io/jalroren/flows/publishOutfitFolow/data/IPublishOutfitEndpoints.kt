/*
 * Declares the Retrofit calls behind publishing an outfit. They create, update and reload an
 * outfit, get presigned upload data and post a preview image, fetch the category and tag lists,
 * and read a user's status. The three outfit calls use absolute paths from the host root, while
 * the rest are relative to the base URL's path. uploadPreview posts to whatever URL it is given,
 * with each non-null form field sent as its own named part followed by the file part.
 */
package io.jalroren.flows.publishOutfitFolow.data;

import io.jalroren.data.models.UserStatus;
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.SaveOutfit;
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveResponce.SaveOutfitResponce;
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageCategories;
import io.jalroren.flows.publishOutfitFolow.data.models.OutfitTagModel;
import io.jalroren.flows.publishOutfitFolow.data.models.PublishCategory;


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
    suspend fun saveOutfit(@Body body: SaveOutfit): Response<SaveOutfitResponce>

    /**
     * Same name as the create call but uses PUT with the outfit id, so it updates an existing
     * outfit.
     */
    @PUT("/api/outfits/{id}/")
    suspend fun saveOutfit(@Path("id") id: Int, @Body body: SaveOutfit): Response<SaveOutfitResponce>

    /**
     * This path has no trailing slash, unlike the POST and PUT paths above.
     */
    @GET("/api/outfits/{id}")
    suspend fun loadOutfit(@Path("id") id: Int): Response<ReloadOutfit>

    /**
     * A null storage_class is left out of the query string by Retrofit.
     */
    @GET("presign_upload/outfit/png/")
    suspend fun preparePreviewLoading(@Query("storage_class") storageClass: String?): Response<PreviewUploadingData>

    /**
     * No base path here; the full upload URL is passed in through the url argument, and each named
     * part is sent as its own form field.
     */
    @Multipart
    @POST
    suspend fun uploadPreview(@Url endpoint: String, @Part("key") key: RequestBody?, @Part("AWSAccessKeyId") aWSAccessKeyId: RequestBody?, @Part("acl") acl: RequestBody?, @Part("Content-Type") contentType: RequestBody?, @Part("policy") policy: RequestBody?, @Part("signature") signature: RequestBody?, @Part("x-amz-storage-class") xAmzStorageClass: RequestBody?, @Part file: MultipartBody.Part?): Response<Any>

    /**
     * Image-link categories are parsed into the uploads page's ImageCategories model.
     */
    @GET("image-links/categories/")
    suspend fun getCategories(): Response<ImageCategories>

    /**
     * Publish categories have their own model, while the four tag lists below all share
     * OutfitTagModel.
     */
    @GET("outfits/categories/")
    suspend fun getPublishCategories(): Response<List<PublishCategory>>

    @GET("outfits/styles/")
    suspend fun getStylesCategories(): Response<List<OutfitTagModel>>

    @GET("outfits/age_range/")
    suspend fun getAgeCategories(): Response<List<OutfitTagModel>>

    @GET("outfits/seasons/")
    suspend fun getSeasonsCategories(): Response<List<OutfitTagModel>>

    @GET("outfits/events/")
    suspend fun getEventsCategories(): Response<List<OutfitTagModel>>

    /**
     * The username fills the path, and the reply is parsed into the shared UserStatus model.
     */
    @GET("user-statuses/status/{username}/")
    suspend fun getUserStatus(@Path("username") username: String): Response<UserStatus>
}
