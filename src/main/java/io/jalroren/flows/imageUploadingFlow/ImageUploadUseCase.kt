/*
 * Sits between the upload screens and ImageUploadRepository and prepares files before the
 * repository's network calls. removeBackground copies the picked image to a temp file and sends
 * it. It then writes the base64 reply to a new temp PNG and returns that file's uri. uploadImage
 * accepts such a file uri as is and copies any other uri first. getGeneralCategories passes
 * straight through.
 */
package io.jalroren.flows.imageUploadingFlow

import android.content.Context
import android.net.Uri

import io.jalroren.base.utils.getTempFileFromBase64
import io.jalroren.base.utils.getTempImageFileFromUri
import io.jalroren.flows.imageUploadingFlow.data.ImageUploadRepository

import java.io.File

/**
 * Turns the picked image into the files the upload endpoints take: the image is read from its uri
 * into a temporary JPEG, and a removed-background result (base64) into a temporary PNG.
 */
class ImageUploadUseCase(
    private val repository: ImageUploadRepository,
    private val context: Context
) {
    companion object {
        private const val MAX_UPLOAD_SIZE = 1048576L
        private const val TEMP_UPLOAD_FILE_PREFIX = "upload"
        private const val TEMP_NO_BG_FILE_PREFIX = "nobg"
        private const val NO_BG_FILE_EXTENSION = ".png"
    }

    /**
     * Passes the repository's categories through unchanged.
     */
    suspend fun getGeneralCategories() = repository.getCategories()

    /**
     * Returns the uri of the image without its background, or null when the server sent none.
     */
    suspend fun removeBackground(image: Uri): Uri? {
        val file = context.getTempImageFileFromUri(image, MAX_UPLOAD_SIZE, TEMP_UPLOAD_FILE_PREFIX)
        // A null result returns null before anything is written, so no PNG is created.
        val result = repository.removeBackground(file) ?: return null
        return Uri.fromFile(context.getTempFileFromBase64(result, TEMP_NO_BG_FILE_PREFIX, NO_BG_FILE_EXTENSION))
    }

    suspend fun uploadImage(
        title: String,
        category: Int,
        image: Uri,
        tags: String,
        isPrivate: Boolean,
        bgRemoved: Boolean,
        source: Int
    ): Boolean {
        // A removed-background result is already a local PNG; re-encoding it would drop its
        // transparency.
        val file = if (image.scheme == "file") File(image.path!!)
        else context.getTempImageFileFromUri(image, MAX_UPLOAD_SIZE, TEMP_UPLOAD_FILE_PREFIX)
        // The metadata goes through unchanged, and the repository's Boolean is returned as is.
        return repository.uploadImage(title, category, file, tags, isPrivate, bgRemoved, source)
    }
}
