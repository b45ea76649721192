/*
 * Receives Firebase Cloud Messaging token updates and push messages, and turns notification
 * payloads into a system notification that opens JalrorenActivity. onCreate injects the token
 * cache and shared view model through Toothpick and registers the notification channel. onNewToken
 * stores each new token and forwards it through sharedViewModel. onMessageReceived passes
 * notification payloads to showNotification, which copies the id and type from the data map into
 * the launch intent as extras.
 */
package io.jalroren.fierbaseMessaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.JalrorenActivity
import io.jalroren.base.utils.getThemeColor
import io.jalroren.flows.authFlow.authUtils.ITokenCache

import javax.inject.Inject

import toothpick.Toothpick
import toothpick.ktp.KTP

class JalrorenFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var cache: ITokenCache

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    override fun onCreate() {
        // Injection runs first so that cache and sharedViewModel are set before onNewToken reads
        // them.
        Toothpick.inject(this, KTP.openRootScope())
        super.onCreate()
        val context = applicationContext
        val channelName = getString(R.string.app_name)
        val channelDescription = getString(R.string.app_name)
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists on a later service start does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescription
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onNewToken(token: String) {
        if (token.isNotEmpty()) {
            cache.setMessagingToken(token)
            // A non-empty token is always cached. It is sent on only when getSavedToken() is
            // non-empty; otherwise it stays in the cache.
            if (cache.getSavedToken().isNotEmpty())
                sharedViewModel.sendMessagingToken()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages, which have no notification payload, show nothing here.
        remoteMessage.notification?.let { showNotification(it, remoteMessage) }
    }

    private fun showNotification(notification: RemoteMessage.Notification, remoteMessage: RemoteMessage) {
        val activityIntent = Intent(applicationContext, JalrorenActivity::class.java)
        // An empty data map gives the id "0". A non-empty map without the id key gives null, which
        // yields an empty extras Bundle and drops the type too. Example: data {notificationType:
        // x} gives a null id, so the intent carries no extras.
        val id = if (remoteMessage.data.isNotEmpty()) remoteMessage.data["io.jalroren.JalrorenActivity.notificationId"] else ID_FOR_EMPTY_DATA
        val type = remoteMessage.data["io.jalroren.JalrorenActivity.notificationType"]
        activityIntent.putExtras(
            id?.let {
                bundleOf(
                    "io.jalroren.JalrorenActivity.notificationId" to it,
                    "io.jalroren.JalrorenActivity.notificationType" to type
                )
            } ?: Bundle()
        )
        activityIntent.flags =
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

        // FLAG_CANCEL_CURRENT with the fixed request code cancels the previous pending intent, so
        // the notification carries the extras of the latest message.
        val activityPendingIntent = PendingIntent.getActivity(
            applicationContext, START_ACTIVITY_P_INTENT_ID, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT or
                    PendingIntent.FLAG_IMMUTABLE
        )

        val notificationTitle = notification.title ?: EMPTY_TITLE_PLACEHOLDER

        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setOngoing(false)
            .setSmallIcon(R.drawable.ic_logo)
            .setColor(applicationContext.getThemeColor(R.attr.colorPrimary))
            .setTicker(notificationTitle)
            .setContentTitle(notificationTitle)
            .setContentText(notification.body ?: EMPTY_BODY_PLACEHOLDER)
            .setContentIntent(activityPendingIntent)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        // NOTIFY_ID is constant, so each new notification replaces the one still shown instead of
        // stacking.
        NotificationManagerCompat.from(applicationContext).notify(NOTIFY_ID, builder.build())
    }

    companion object {

        private const val NOTIFICATION_CHANNEL_ID = "JalrorenNotification"
        private const val NOTIFY_ID = 1
        private const val START_ACTIVITY_P_INTENT_ID = 1
        private const val EMPTY_TITLE_PLACEHOLDER = "Shooplook"
        private const val EMPTY_BODY_PLACEHOLDER = "Shooplook notification"
        private const val ID_FOR_EMPTY_DATA = "0"
    }
}
