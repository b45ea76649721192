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
    Object rewriteUserData(@Body UpdateUserData updateUserData, Continuation<? super Response<Profile>> continuation);

    @PATCH("/api/accounts/me/")
    Object updateUserData(@Body UpdateUserData updateUserData, Continuation<? super Response<Profile>> continuation);

    @DELETE("/api/accounts/me/delete/")
    Object deleteAccount(Continuation<? super Response<Object>> continuation);

    @POST("/api/accounts/password/update/")
    Object updatePassword(@Body ChangePasswordData changePasswordData, Continuation<? super Response<Object>> continuation);

    @GET("/api/accounts/me/android-notification-settings/")
    Object getNotificationState(Continuation<? super Response<NotificationState>> continuation);

    @PUT("/api/accounts/me/android-notification-settings/")
    Object updateNotificationState(@Body NotificationState notificationState, Continuation<? super Response<NotificationState>> continuation);

    /**
     * Paths without a leading slash resolve relative to the Retrofit base URL's path, unlike the
     * absolute paths above.
     */
    @GET("presign_upload/avatar/jpeg/")
    Object prepareAvatarUploading(@Query("storage_class") String str, Continuation<? super Response<PreviewUploadingData>> continuation);

    @GET("presign_upload/banner/png/")
    Object prepareBannerUploading(@Query("storage_class") String str, Continuation<? super Response<PreviewUploadingData>> continuation);

    /**
     * Sends to the full URL returned by a presign call; the form fields must carry the values from
     * that response, and the file part goes after them.
     */
    @Multipart
    @POST
    Object uploadImage(@Url String str, @Part("key") RequestBody requestBody, @Part("AWSAccessKeyId") RequestBody requestBody2, @Part("acl") RequestBody requestBody3, @Part("Content-Type") RequestBody requestBody4, @Part("policy") RequestBody requestBody5, @Part("signature") RequestBody requestBody6, @Part("x-amz-storage-class") RequestBody requestBody7, @Part MultipartBody.Part part, Continuation<? super Response<Object>> continuation);
}
