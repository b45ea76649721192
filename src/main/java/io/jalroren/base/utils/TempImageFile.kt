package io.jalroren.base.utils

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Converts an image bitmap into a temporary file.
 *
 * @receiver            Any context.
 * @param filePrefix    Prefix for the temporary image file, such as "profile".
 * @param fileExtension Suffix appended after the timestamp, such as ".jpg", ".svg" or ".png".
 * @param image         Any bitmap to convert into a file.
 * @param recycle       True if the data in the original bitmap should be recycled.
 * @param format        The format of the compressed image.
 * @param quality       Quality of the compressed image from 0 to 100.
 * @return Returns a temporary file for the image.
 */
suspend fun Context.getTempImageFile(
    filePrefix: String?, fileExtension: String?, image: Bitmap?,
    recycle: Boolean, format: Bitmap.CompressFormat?, quality: Int
): File = withContext(Dispatchers.IO) {
    // The timestamp goes into the suffix, so the prefix rules of createTempFile still apply: it
    // must be non-null and at least three characters. A null fileExtension appends the literal
    // "null".
    val tempFile = File.createTempFile(
        filePrefix, System.currentTimeMillis().toString() +
                fileExtension, getMyCacheDir(this@getTempImageFile, DIRECTORY.IMAGES_CACHE)
    )
    tempFile.outputStream().use { output ->
        image?.compress(format, quality, output)
        output.flush()
    }
    // Recycling must wait until compress has finished reading the pixels; a recycled bitmap cannot
    // be compressed.
    if (recycle && image != null)
        image.recycle()
    // Deletion only happens on normal VM exit, so callers should not rely on it.
    tempFile.deleteOnExit()
    tempFile
}
