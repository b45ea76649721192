/*
 * Loads background choices from the endpoints, turns them into UI list items, and uploads an image
 * the user picks as a new background. Each loader calls its endpoint and runs checkAndThrowIfNeed
 * on the response before reading the body. It then builds a read-only list that starts with fixed
 * entries: a no-background item, followed by an upload item in each of the three image lists. The
 * lists are typed Any, so whatever consumes them must tell items apart by class. Upload works out
 * a MIME type from the Uri, rejects listed types, copies the image into a size-capped temp file
 * and posts it as multipart form data.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import io.jalroren.R
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.getFile
import io.jalroren.base.utils.getTempImageFileFromUri
import io.jalroren.base.utils.parseAsHexColor
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundColor
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage.Companion.toUiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiNoBackground
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import toothpick.InjectConstructor

/**
 * The class keeps a Context in a field, and this suppresses the lint warning about that.
 */
@SuppressLint("StaticFieldLeak")
@InjectConstructor
class BackgroundsRepo(
    private val endpoints: IBackgroundsEndPoints,
    private val context: Context,
) {
    suspend fun getBackgroundColors(sharedId: Int): List<Any> {
        val result = endpoints.getBackgroundColors()
        result.checkAndThrowIfNeed(context, isSuccessNeedBody = true)
        // The body is unwrapped with !! only after checkAndThrowIfNeed has run with
        // isSuccessNeedBody set to true.
        return result.body()!!.run {
            mutableListOf<Any>().apply {
                add(UiNoBackground())
                // Preallocates the list to the response size and maps each color model into a UI
                // item.
                addAll(this@run.mapTo(ArrayList(size)) { model ->
                    val colorInt = model.hex?.parseAsHexColor() ?: 0
                    UiBackgroundColor(
                        id = colorInt,
                        intColor = colorInt,
                        stringColor = model.hex.orEmpty(),
                        colorName = model.name.orEmpty(),
                        isSelected = sharedId != 0 && colorInt == sharedId
                    )
                })
            }.toList()
        }
    }

    suspend fun getBackgroundImages(sharedId: Int): List<Any> {
        val result = endpoints.getBackgroundImages()
        result.checkAndThrowIfNeed(context, isSuccessNeedBody = true)
        return result.body()!!.run {
            mutableListOf<Any>().apply {
                add(UiNoBackground(BackgroundsFragment.BackgroundType.Image))
                add(UiUploadBackground())
                addAll(this@run.map { model -> (model.toUiBackgroundImage(sharedId)) })
            }.toList()
        }
    }

    suspend fun getCommunityBackgroundImages(sharedId: Int): List<Any> {
        val result = endpoints.getBackgroundCommunityImages()
        result.checkAndThrowIfNeed(context, isSuccessNeedBody = true)
        return result.body()!!.run {
            mutableListOf<Any>().apply {
                add(UiNoBackground(BackgroundsFragment.BackgroundType.Image))
                add(UiUploadBackground())
                addAll(this@run.map { imgUrl -> (imgUrl.toUiBackgroundImage(sharedId)) })
            }.toList()
        }
    }

    suspend fun getUploadedBackgroundImages(sharedId: Int): List<Any> {
        val result = endpoints.getUploadedBackgrounds()
        result.checkAndThrowIfNeed(context, isSuccessNeedBody = true)
        return result.body()!!.run {
            mutableListOf<Any>().apply {
                add(UiNoBackground(BackgroundsFragment.BackgroundType.Image))
                add(UiUploadBackground())
                // Unlike the other loaders, this response wraps its list in an uploadedBackgrounds
                // field rather than being the list itself.
                addAll(uploadedBackgrounds.map { model -> (model.toUiBackgroundImage(sharedId)) })
            }.toList()
        }
    }

    suspend fun uploadBg(uri: Uri, name: String?, description: String?): UiBackgroundImage {
        val mimeTypeText = "text/plain".toMediaType()
        val mineType = MimeTypeMap.getSingleton().let { mimeTypeMap ->
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                context.contentResolver.getType(uri)
                    ?: "$DEFAULT_URI_SCHEME/*"
            } else
                uri.getFile()?.name?.let { fileName -> fileName.substringAfterLast(".", fileName) }.let { ext ->
                    mimeTypeMap.getMimeTypeFromExtension(ext)
                        ?: "$DEFAULT_URI_SCHEME/*"
                }
        }

        if (NOT_SUPPORTED_IMAGE_MME_TYPE.any { mimeType -> mimeType == mineType }) {
            throw Exception(context.getString(R.string.background_no_supported_image_error_message))
        } else {
            // The copy is capped by MAX_UPLOAD_SIZE and named with the upload prefix.
            val file = context.getTempImageFileFromUri(
                uri,
                fileMaxSize = MAX_UPLOAD_SIZE,
                prefix = TEMP_AVATAR_FILE_PREFIX
            )
            // If no name is given, the temp file name is sent instead.
            val newName = name ?: file.name
            val newDescription = description ?: DEFAULT_DESCRIPTION
            val nameRequestBody: RequestBody = newName.toRequestBody(mimeTypeText)
            val descriptionRequestBody: RequestBody = newDescription.toRequestBody(mimeTypeText)
            // The same MIME type goes out twice: as a plain-text contentType field and as the
            // media type of the image part.
            val contentTypeRequestBody: RequestBody = mineType.toRequestBody(mimeTypeText)
            val imageRequestBody: RequestBody = file.asRequestBody(mineType.toMediaType())
            val imageMultiPart: MultipartBody.Part =
                MultipartBody.Part.createFormData("image", file.name, imageRequestBody)

            val response = endpoints.uploadBg(
                name = nameRequestBody,
                description = descriptionRequestBody,
                contentType = contentTypeRequestBody,
                image = imageMultiPart
            )
            response.checkAndThrowIfNeed(context, isSuccessNeedBody = false)
            return response.body()!!.toUiBackgroundImage(0)
        }
    }

    companion object {
        private const val TEMP_AVATAR_FILE_PREFIX = "bgUploadedByUser"
        /**
         * 1048576 bytes is 1024 × 1024, which is 1 MiB.
         */
        private const val MAX_UPLOAD_SIZE = 1048576L
        private const val DEFAULT_DESCRIPTION = "background image uploaded by premium customer"
        private const val DEFAULT_URI_SCHEME = "image"
        private val NOT_SUPPORTED_IMAGE_MME_TYPE = listOf("image/gif")
    }
}
