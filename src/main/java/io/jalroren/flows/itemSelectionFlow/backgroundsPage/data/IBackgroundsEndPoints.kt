/*
 * Declares the Retrofit calls of the backgrounds page: it lists stock, community and the user's
 * own background images, lists background colours, and uploads a new image as multipart. Every
 * call suspends and hands back the raw Response, so callers read the status and body themselves.
 * Uploads and the user's own list share one host-root path.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data;

import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.BackgroundColorModel;
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.BackgroundImageModel;
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.UploadedBackgroundModel;
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.UploadedBackgroundsPage;


import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Suspend-style Retrofit methods take a trailing Continuation and return Object. Paths without a
 * leading slash resolve relative to the base URL, while those starting with a slash replace its
 * whole path.
 */
public interface IBackgroundsEndPoints {
   /**
    * Stock images, resolved relative to the base URL; the community call below reuses this path
    * with a fixed extra query.
    */
   @GET("outfits/background-images/")
   suspend fun getBackgroundImages(): Response<List<BackgroundImageModel>>

   /**
    * The leading slash makes this resolve from the host root, not from the base URL's path.
    */
   @GET("/api/outfits/background-images/my/")
   suspend fun getUploadedBackgrounds(): Response<UploadedBackgroundsPage>

   /**
    * The query string is fixed inside the path instead of being passed as a parameter.
    */
   @GET("outfits/background-images/?uploaded=community")
   suspend fun getBackgroundCommunityImages(): Response<List<BackgroundImageModel>>

   /**
    * Colours have their own path and come back as a plain list, not as a page like the user's
    * uploads.
    */
   @GET("outfits/background-colors/")
   suspend fun getBackgroundColors(): Response<List<BackgroundColorModel>>

   /**
    * Multipart upload: the text fields go as RequestBody parts and the file as an unnamed
    * MultipartBody.Part.
    */
   @Multipart
   @POST("/api/outfits/background-images/my/")
   suspend fun uploadBg(@Part("name") name: RequestBody?, @Part("description") description: RequestBody?, @Part("Content-Type") contentType: RequestBody?, @Part image: MultipartBody.Part?): Response<UploadedBackgroundModel>
}
