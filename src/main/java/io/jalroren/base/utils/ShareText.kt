package io.jalroren.base.utils

import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet with [message] followed by [link] as plain text. Started with
 * FLAG_ACTIVITY_NEW_TASK, so an application context works too.
 */
fun shareText(context: Context, link: String, message: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, "$message\n$link")
    }
    val chooser = Intent.createChooser(intent, null)
    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}
