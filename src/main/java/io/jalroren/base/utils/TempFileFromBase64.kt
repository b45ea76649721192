package io.jalroren.base.utils

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Converts base 64 data into a temporary file.
 *
 * @receiver            Any context.
 * @param source        Base 64 encoded image.
 * @param filePrefix    Prefix for the temporary image file, such as "profile".
 * @param fileExtension Suffix appended after the timestamp, such as ".jpg", ".svg" or ".png".
 * @return Returns a temporary file for the image.
 */
suspend fun Context.getTempFileFromBase64(source: String, filePrefix: String?,
                                          fileExtension: String?): File = withContext(Dispatchers.IO) {
    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException before any file is
    // created.
    val imageBytes = Base64.decode(source, 0)
    // createTempFile needs a prefix of at least three characters. A null fileExtension is
    // concatenated as the text "null", never defaulting to ".tmp".
    val tempFile = File.createTempFile(
        filePrefix, System.currentTimeMillis().toString() +
                fileExtension, getMyCacheDir(this@getTempFileFromBase64, DIRECTORY.IMAGES_CACHE)
    )
    tempFile.outputStream().use { output ->
        output.write(imageBytes)
        output.flush()
    }
    // Deletion only happens if the VM exits normally.
    tempFile.deleteOnExit()
    tempFile
}
