/*
 * Declares the Retrofit calls behind the settings screens. They replace or patch the account at
 * /api/accounts/me, delete it, change the password, and read and write notification settings. They
 * also cover presigned upload data for the avatar and banner and a multipart upload to a given
 * URL. The account calls take no user id in the path.
 */
package io.jalroren.flows.settingFlow.data;

import io.jalroren.data.models.Profile;
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData;
import io.jalroren.flows.settingFlow.data.models.ChangePasswordData;
import io.jalroren.flows.settingFlow.data.models.NotificationState;
import io.jalroren.flows.settingFlow.data.models.UpdateUserData;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Suspend-style Retrofit endpoints: each method takes the coroutine continuation last and yields a
 * Response, so HTTP errors come back as a non-successful response rather than an exception.
 */
public interface ISettingsEndPoints {
    /**
     * PUT replaces the whole profile with the body, while the PATCH below sends only the fields to
     * change; both hit the same path.
     */
    @PUT("/api/accounts/me/")
    suspend fun rewriteUserData(@Body updateUserData: UpdateUserData): Response<Profile>

    /**
     * Takes the same UpdateUserData body as the PUT above, and both parse the reply as Profile.
     */
    @PATCH("/api/accounts/me/")
    suspend fun updateUserData(@Body updateUserData: UpdateUserData): Response<Profile>

    /**
     * The Any body type expects no particular reply shape.
     */
    @DELETE("/api/accounts/me/delete/")
    suspend fun deleteAccount(): Response<Any>

    @POST("/api/accounts/password/update/")
    suspend fun updatePassword(@Body changePasswordData: ChangePasswordData): Response<Any>

    /**
     * GET and PUT on this path share NotificationState, so a fetched value can be edited and sent
     * back whole.
     */
    @GET("/api/accounts/me/android-notification-settings/")
    suspend fun getNotificationState(): Response<NotificationState>

    @PUT("/api/accounts/me/android-notification-settings/")
    suspend fun updateNotificationState(@Body notificationState: NotificationState): Response<NotificationState>

    /**
     * Paths without a leading slash resolve relative to the Retrofit base URL's path, unlike the
     * absolute paths above.
     */
    @GET("presign_upload/avatar/jpeg/")
    suspend fun prepareAvatarUploading(@Query("storage_class") storageClass: String?): Response<PreviewUploadingData>

    /**
     * Differs from the avatar presign only in the path's name and image type; a null storage_class
     * is omitted from the query.
     */
    @GET("presign_upload/banner/png/")
    suspend fun prepareBannerUploading(@Query("storage_class") storageClass: String?): Response<PreviewUploadingData>

    /**
     * Sends to the full URL returned by a presign call; the form fields must carry the values from
     * that response, and the file part goes after them.
     */
    @Multipart
    @POST
    suspend fun uploadImage(@Url url: String, @Part("key") key: RequestBody?, @Part("AWSAccessKeyId") awsAccessKeyId: RequestBody?, @Part("acl") acl: RequestBody?, @Part("Content-Type") contentType: RequestBody?, @Part("policy") policy: RequestBody?, @Part("signature") signature: RequestBody?, @Part("x-amz-storage-class") XAmzStorageClass: RequestBody?, @Part file: MultipartBody.Part?): Response<Any>
}
