package io.jalroren.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Reads the image behind [uri] into a temporary JPEG file of at most [fileMaxSize] bytes: the
 * quality is lowered step by step until the image fits (or the lowest step is reached).
 * Throws when the uri cannot be read as an image.
 */
suspend fun Context.getTempImageFileFromUri(uri: Uri, fileMaxSize: Long, prefix: String): File =
    withContext(Dispatchers.IO) {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IllegalArgumentException("Cannot read image: $uri")
        var quality = MAX_QUALITY
        var bytes: ByteArray
        do {
            bytes = ByteArrayOutputStream().use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                stream.toByteArray()
            }
            quality -= QUALITY_STEP
        } while (bytes.size > fileMaxSize && quality > 0)
        bitmap.recycle()
        val tempFile = File.createTempFile(prefix, ".jpg", cacheDir)
        tempFile.writeBytes(bytes)
        tempFile.deleteOnExit()
        tempFile
    }

private const val MAX_QUALITY = 100
private const val QUALITY_STEP = 10
