/*
 * Sends an ACTION_SEND mail intent when some activity can take it, trying a chooser if the direct
 * start fails; otherwise it opens the reserve link through openWebLink.
 */
package io.jalroren.base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

/**
 * Opens a mail app with [email] as recipient and the subject and body from [emailsField]; with no
 * mail app, falls back to [EmailsField.reserveLink] when it is set.
 */
fun Context.openEmail(email: String, emailsField: EmailsField) {
    val intent = Intent().apply {
        action = Intent.ACTION_SEND
        // The message/rfc822 type limits matches to apps that handle mail.
        type = "message/rfc822"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        putExtra(Intent.EXTRA_SUBJECT, emailsField.theme)
        putExtra(Intent.EXTRA_TEXT, emailsField.bodyTemplate)
    }
    if (applicationContext.packageManager.queryIntentActivities(intent, 0).isNotEmpty()) {
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val chooser = Intent.createChooser(intent, emailsField.choicerMessage)
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(chooser)
        }
    } else if (emailsField.reserveLink.isNotEmpty()) {
        // Reached only when no activity matched; with an empty reserveLink nothing opens.
        openWebLink(this, emailsField.reserveLink)
    }
}
