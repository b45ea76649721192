/*
 * Wraps the image upload endpoints: it fetches categories, sends a file for background removal,
 * and uploads an image with its category, subcategory, visibility and sort order as multipart
 * parts. Each method passes its response to checkAndThrowIfNeed, together with the context, before
 * it reads the result. For uploads, a failed response is logged to Crashlytics before that check,
 * with the error body when one is present.
 */
package io.jalroren.flows.imageUploadingFlow.data

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.jalroren.base.utils.CrashlyticsInvestigationException
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getException

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import toothpick.InjectConstructor

@InjectConstructor
class ImageUploadRepository(
    private val imageUploadEndpoints: IImageUploadEndpoints,
    private val context: Context
) {

    suspend fun getCategories() =
        imageUploadEndpoints.getImageCategories().apply {
            // This method and removeBackground pass true here, while uploadImage passes false.
            checkAndThrowIfNeed(context, true)
        }.body()!!.generalImageCategories

    suspend fun removeBackground(file: File): String? =
        imageUploadEndpoints.removeBg(
            MultipartBody.Part.createFormData("image", file.name, file.asRequestBody("image/*".toMediaType()))
        ).apply { checkAndThrowIfNeed(context, true) }.body()!!.imageB64

    suspend fun uploadImage(
        categoryName: String,
        categoryId: Int,
        file: File?,
        subcategory: String,
        public: Boolean,
        useWithoutBackground: Boolean,
        sortOrder: Int
    ): Boolean {
        // Each scalar is turned into a string and sent as its own text/plain part, so public=true
        // is sent as "true" and sortOrder 3 as "3". A null file passes null in place of the image
        // part.
        val responseImage = imageUploadEndpoints.uploadImage(
            categoryName.toRequestBody("text/plain".toMediaType()),
            subcategory.toRequestBody("text/plain".toMediaType()),
            public.toString().toRequestBody("text/plain".toMediaType()),
            categoryId.toString().toRequestBody("text/plain".toMediaType()),
            sortOrder.toString().toRequestBody("text/plain".toMediaType()),
            file?.let {
                MultipartBody.Part.createFormData(
                    imageFieldName(useWithoutBackground),
                    it.name,
                    it.asRequestBody("image/*".toMediaType())
                )
            }
        )
        // Logging runs before checkAndThrowIfNeed, so the Crashlytics record is written whatever
        // that call then does.
        if (responseImage.isSuccessful.not()) {
            // The error body can only be consumed once
            val errorBody = responseImage.errorBody()?.string()
            // When there is a body, the status code and body text are logged with a
            // CrashlyticsInvestigationException. When there is none, the exception built by
            // getException is recorded instead.
            if (errorBody != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("ImageUploadRepository", true)
                FirebaseCrashlytics.getInstance().log("upload Image error response code " + responseImage.raw().code + "  error body " + errorBody)
                FirebaseCrashlytics.getInstance().recordException(CrashlyticsInvestigationException())
            } else {
                FirebaseCrashlytics.getInstance().setCustomKey("ImageUploadRepository", true)
                FirebaseCrashlytics.getInstance().log("upload Image error ")
                FirebaseCrashlytics.getInstance().recordException(responseImage.getException(context))
            }
        }
        responseImage.checkAndThrowIfNeed(context, false)
        // The method only gets here once checkAndThrowIfNeed has returned, and the result follows
        // the HTTP success status.
        return responseImage.isSuccessful
    }

    /**
     * Picks the form field name: true gives "image_no_bg" and false gives "image".
     */
    private fun imageFieldName(removeBackground: Boolean) =
        if (removeBackground) "image_no_bg"
        else "image"
}
