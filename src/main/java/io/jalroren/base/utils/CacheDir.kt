/*
 * Resolves each DIRECTORY entry to a folder under Context.cacheDir named by its folderName,
 * calling mkdirs on every call, which does nothing once the folder exists.
 */
package io.jalroren.base.utils

import android.content.Context
import java.io.File

/** Sub-folders of the app's cache dir that temporary files are written to. */
enum class DIRECTORY(val folderName: String) {
    IMAGES_CACHE("images")
}

/** The cache sub-folder for [directory], created when it does not exist yet. */
fun getMyCacheDir(context: Context, directory: DIRECTORY): File =
    File(context.cacheDir, directory.folderName).apply { mkdirs() }
