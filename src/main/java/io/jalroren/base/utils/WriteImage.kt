package io.jalroren.base.utils

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream

/**
 * Compresses the image into this stream and closes the stream afterwards.
 */
suspend fun OutputStream.writeImage(
    image: Bitmap, format: Bitmap.CompressFormat = COMPRESS_IMAGE_FORMAT_PNG, quality: Int = 100
) = withContext(Dispatchers.IO) {
    // use closes this stream even when compress throws, so the caller cannot write to it
    // afterwards.
    use { output ->
        image.compress(format, quality, output)
        output.flush()
    }
}

val COMPRESS_IMAGE_FORMAT_PNG = Bitmap.CompressFormat.PNG
