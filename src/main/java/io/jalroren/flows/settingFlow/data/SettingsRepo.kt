/*
 * Wraps the settings endpoints so that each call sends a request, passes the Retrofit Response
 * through checkAndThrowIfNeed with the context, and then either unwraps the body with !! or
 * returns true. uploadUserData ties the rest together. For each given avatar or banner Uri, it
 * fetches upload data, copies the image into a size-capped temp file, and posts it through
 * uploadImage. It then sends the resulting keys with the profile data. A failed profile update
 * that carries an error body comes back inside a Profile instead of being thrown.
 */
package io.jalroren.flows.settingFlow.data

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getException
import io.jalroren.base.utils.getTempImageFileFromUri
import io.jalroren.base.utils.stringToRequestBody
import io.jalroren.data.models.Profile
import io.jalroren.flows.canvasFlow.data.models.preview.NormalizedFields
import io.jalroren.flows.canvasFlow.data.models.preview.NormalizedPreviewUploadingData
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData
import io.jalroren.flows.canvasFlow.data.models.preview.PreviewUploadingData.Companion.toNormalizedPreviewUploadingData
import io.jalroren.flows.settingFlow.data.models.ChangePasswordData
import io.jalroren.flows.settingFlow.data.models.ErrorResponse
import io.jalroren.flows.settingFlow.data.models.NotificationState
import io.jalroren.flows.settingFlow.data.models.UiNotificationState
import io.jalroren.flows.settingFlow.data.models.UpdateUserData
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import toothpick.InjectConstructor

/**
 * The context is passed to every response check and to each temp-file copy.
 */
@InjectConstructor
class SettingsRepo(
    private val endpoints: ISettingsEndPoints,
    private val context: Context,
) {

    companion object {
        const val TEMP_AVATAR_FILE_PREFIX = "avatarToUpload"
        const val TEMP_BANNER_FILE_PREFIX = "bannerToUpload"
        /**
         * Equals 1,048,576 bytes, the limit passed to getTempImageFileFromUri for both the avatar
         * and the banner.
         */
        const val MAX_UPLOAD_SIZE = 1024 * 1024L
    }

    @Throws(Exception::class)
    suspend fun getNotificationState(): UiNotificationState {
        return endpoints.getNotificationState().run {
            // Runs before body() is read, so a failing response throws here. deleteAccount and
            // uploadImage pass false as the second argument, while every other call passes true.
            checkAndThrowIfNeed(context, true)
            // body()!! throws NullPointerException if a response that passed the check has no
            // body.
            UiNotificationState.toUiNotificationState(body()!!)
        }
    }

    @Throws(Exception::class)
    suspend fun updateNotificationState(notificationState: UiNotificationState) =
        endpoints.updateNotificationState(
            NotificationState(
                likes = notificationState.likes,
                follows = notificationState.follows,
                messages = notificationState.messages,
                community = notificationState.community,
                engagements = notificationState.engagements,
                `other` = notificationState.other
            )
        ).run {
            checkAndThrowIfNeed(context, true)
            UiNotificationState.toUiNotificationState(body()!!)
        }

    @Throws(Exception::class)
    suspend fun prepareAvatarUploading(storageClass: String) =
        endpoints.prepareAvatarUploading(
            storageClass = storageClass
        ).run {
            checkAndThrowIfNeed(context, true)
            body()!!
        }

    @Throws(Exception::class)
    suspend fun prepareBannerUploading(storageClass: String) =
        endpoints.prepareBannerUploading(
            storageClass = storageClass
        ).run {
            checkAndThrowIfNeed(context, true)
            body()!!
        }

    @Throws(Exception::class)
    suspend fun deleteAccount() = endpoints.deleteAccount().run {
        checkAndThrowIfNeed(context, false)
        // The result is true whenever the check did not throw, and the response body is never
        // read.
        true
    }

    @Throws(Exception::class)
    suspend fun updatePassword(changePasswordData: ChangePasswordData) =
        endpoints.updatePassword(changePasswordData).run {
            checkAndThrowIfNeed(context, true)
            true
        }

    @Throws(Exception::class)
    suspend fun uploadUserData(
        avatarUri: Uri? = null,
        bannerUri: Uri? = null,
        userData: UpdateUserData,
        rewrite: Boolean = false,
        storageClass: String = "intelligent_tiering"
    ): Profile {
        // Null leaves the key null, Uri.EMPTY sends an empty key without any upload, and any other
        // Uri is uploaded first.
        val avatarKey = if (avatarUri == null) {
            null
        } else if (avatarUri == Uri.EMPTY) {
            ""
        } else {
            // Upload data must come before the upload because it supplies the URL and form fields.
            // If any of these three steps throws, the function exits before the profile is sent.
            val uploadingData = prepareAvatarUploading(storageClass)
                .toNormalizedPreviewUploadingData()
            val avatarFile = context.getTempImageFileFromUri(
                avatarUri, MAX_UPLOAD_SIZE,
                TEMP_AVATAR_FILE_PREFIX
            )
            uploadImage(
                url = uploadingData.url,
                fields = uploadingData.fields,
                file = avatarFile
            )
            // Only fields.key is kept as the avatar key; the URL string that uploadImage returns
            // is dropped.
            uploadingData.fields.key
        }
        // Runs after the avatar upload has finished, so a banner failure leaves an already
        // uploaded avatar that no profile update refers to.
        val bannerKey = if (bannerUri == null) {
            null
        } else if (bannerUri == Uri.EMPTY) {
            ""
        } else {
            val uploadingData = prepareBannerUploading(storageClass)
                .toNormalizedPreviewUploadingData()
            val bannerFile = context.getTempImageFileFromUri(
                bannerUri, MAX_UPLOAD_SIZE,
                TEMP_BANNER_FILE_PREFIX
            )
            uploadImage(
                url = uploadingData.url,
                fields = uploadingData.fields,
                file = bannerFile
            )
            uploadingData.fields.key
        }
        // Both branches send the same copy with both keys, and only the endpoint differs.
        val response = if (rewrite) {
            endpoints.rewriteUserData(
                userData.copy(
                    avatarKey = avatarKey,
                    bannerKey = bannerKey,
                )
            )
        } else {
            endpoints.updateUserData(
                userData.copy(
                    avatarKey = avatarKey,
                    bannerKey = bannerKey,
                )
            )
        }
        // A success with a null body falls through to the error-body path below.
        if (response.isSuccessful) {
            response.body()?.let {
                return it
            }
        }
        // Reading string() consumes the error body. For example, a 422 response with a JSON error
        // body returns a default Profile whose updateErrors holds the parsed fields, the raw text
        // and code 422.
        response.errorBody()?.string()?.let {
            Gson().fromJson(it, ErrorResponse::class.java).copy(
                errorBody = it,
                code = response.raw().code
            ).run {
                return Profile().copy(updateErrors = this)
            }
        }
        // Reached only when neither a success body nor an error body was available.
        throw response.getException(context)
    }

    suspend fun uploadImage(
        url: String,
        fields: NormalizedFields,
        file: File
    ): String {
        endpoints.uploadImage(
            url = url,
            key = fields.key.stringToRequestBody(),
            awsAccessKeyId = fields.aWSAccessKeyId.stringToRequestBody(),
            acl = fields.acl.stringToRequestBody(),
            contentType = fields.contentType.stringToRequestBody(),
            policy = fields.policy.stringToRequestBody(),
            signature = fields.signature.stringToRequestBody(),
            XAmzStorageClass = fields.xAmzStorageClass.stringToRequestBody(),
            file = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
        ).run {
            // This check runs before the URL is built, so a rejected upload throws and returns
            // nothing.
            checkAndThrowIfNeed(context, false)
            // Joins the strings with no separator, so url "U/" and key "k.png" give "U/k.png".
            return url + fields.key
        }
    }
}
