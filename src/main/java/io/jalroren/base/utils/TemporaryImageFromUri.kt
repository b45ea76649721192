package io.jalroren.base.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Converts a URI to a temporary file.
 *
 * @receiver        Any context.
 * @param source     Uri to get the data from.
 * @param filePrefix Prefix for the temporary image file, such as "profile".
 * @return Returns a temporary file for Uri.
 */
suspend fun Context.getTemporaryImageFromUri(source: Uri, filePrefix: String?): File =
    withContext(Dispatchers.IO) {
        var fileExtension = System.currentTimeMillis().toString()
        // Content URIs carry no file name, so the extension comes from the resolver's MIME type.
        // Other schemes use the name after the last dot.
        val extension: String = if (source.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(source))
                ?: ""
        } else {
            source.getFile()?.name?.substringAfterLast(".") ?: ""
        }
        // With no known extension the suffix is only the timestamp, e.g. "1700000000000";
        // otherwise it becomes, e.g., "1700000000000.jpg".
        fileExtension += if (extension.isNotEmpty()) ".$extension" else extension
        val tempFile = File.createTempFile(
            filePrefix ?: "tmp", fileExtension, getMyCacheDir(
                this@getTemporaryImageFromUri, DIRECTORY.IMAGES_CACHE
            )
        )
        tempFile.outputStream().use { output ->
            contentResolver.openInputStream(source)?.use {
                var fileSize: Long = 0
                val bufferSize = 8 * 1024
                val buffer = ByteArray(bufferSize)
                var len: Int
                // read returns -1 only at end of stream; a zero-length read keeps looping.
                while (it.read(buffer).also { len = it } >= 0) {
                    output.write(buffer, 0, len)
                    fileSize += len.toLong()
                }
            }
            output.flush()
        }
        tempFile.deleteOnExit()
        tempFile
    }
