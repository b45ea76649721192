package io.jalroren.base.utils

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import java.io.File

/**
 * Opens the share sheet with the image [item] and the text "[message]\n[link]". The file is
 * handed out through the app's FileProvider ("<package>.fileprovider").
 */
fun shareFile(appContext: Context, item: File, link: String, message: String) {
    val uri = FileProvider.getUriForFile(appContext, appContext.packageName + FILE_PROVIDER_SUFFIX, item)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        putExtra(Intent.EXTRA_TEXT, "$message\n$link")
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val chooser = Intent.createChooser(intent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    appContext.startActivity(chooser)
}

private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
