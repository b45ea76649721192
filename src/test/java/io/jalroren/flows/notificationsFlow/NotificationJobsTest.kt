/*
 * Drives the app under Robolectric against the test backend for the notification cases, with gil
 * as the signed-in user and hal as the other side. users() rebuilds the backend with both accounts
 * before each test. Each test then makes hal act, either through backend helpers or through real
 * HTTP calls in asHal. It then starts the app as gil and checks where the bell's list, the live
 * unread count or a posted system notification leads. startAsGil must run before waitFor, clickRow
 * or openNotificationsFromTheBell, because they all read the lateinit controller through home.
 */
package io.jalroren.flows.notificationsFlow

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.fierbaseMessaging.JalrorenFirebaseMessagingService
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.inputTextFlow.InputTextFragment
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import toothpick.ktp.KTP
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 69-71: notifications and push; two users, gil (me) and hal, who follows, messages, comments and likes through the API. */
class NotificationJobsTest : AppTest() {

    /**
     * Assigned only in startAsGil; reading home before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<JalrorenActivity>
    /**
     * A getter rather than a stored value, so every use reads the controller's activity at that
     * moment.
     */
    private val home get() = controller.get()

    @Before
    fun users() {
        // The backend is stopped and started again before the accounts are added, so each test
        // seeds gil and hal into a freshly started backend.
        stopBackend()
        startBackend()
        backend.addUser("gil@example.com", "secret123", "gil")
        backend.addUser("hal@example.com", "secret123", "hal")
    }

    /** Starts the app with gil's saved session (job 1's path) and waits for home and his profile. */
    private fun startAsGil() {
        controller = startWithSession("gil")
        waitForProfile("gil")
    }

    /**
     * Searches every fragment that all() returns for the last resumed T whose view is on screen.
     * After a back press, that is the instance now showing. The type's simple name labels the
     * wait. The lookup is run once more after the wait, which has just seen it return a fragment.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        val shown = { all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true } }
        waitUntil(T::class.java.simpleName) { shown() != null }
        return shown()!!
    }

    /**
     * Joins the text of every TextView under the view, depth first, with single spaces; other leaf
     * views add an empty string.
     */
    private fun texts(view: View): String = when (view) {
        is android.widget.TextView -> view.text.toString()
        is android.view.ViewGroup -> (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) }
        else -> ""
    }

    /** Clicks [viewId] in the notification row whose text includes [text]. */
    private fun clickRow(fragment: Fragment, text: String, viewId: Int) {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsList)
        fun row(): View? {
            // The list gets an exact 1080x1920 measure and layout before every look, so its rows
            // are created and bound. Only rows that fit on that screen are searched.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        }
        waitUntil("a row '$text'") { row() != null }
        // performClick returns true only when the view has a click listener, so a row whose target
        // view ignores taps fails here.
        assertTrue(row()!!.findViewById<View>(viewId).performClick())
        settle()
    }

    private fun openNotificationsFromTheBell(): NotificationFragment {
        val feed = waitFor<OutfitFeedFragment>()
        assertTrue(feed.requireView().findViewById<View>(R.id.notifyBtn).performClick())
        settle()
        // The expected fragment type comes from the return type.
        return waitFor()
    }

    @Test
    fun job69_theBellListsNotificationsAndEachOpensItsTarget() {
        backend.follow("hal", "gil")
        // The follow makes exactly one notification for gil (single() fails otherwise). Its time
        // is set to 5, which the row below shows as "5 min. ago".
        backend.setNotificationTime(backend.notificationIds("gil").single(), 5)
        val chat = backend.addChat("hal", "gil")
        backend.postChatMessage(chat, "hal", "see my look")
        startAsGil()
        val feed = waitFor<OutfitFeedFragment>()
        // The badge must read "2", counting the follow and the chat message together.
        waitUntil("the bell's unread count") { feed.requireView().findViewById<TextView>(R.id.unreadCount).let { it.isShown && it.text == "2" } }
        var list = openNotificationsFromTheBell()
        // Its stamp counts back from now.
        clickRow(list, "started following you. 5 min. ago", R.id.notifyUserAvatar)
        waitFor<PublicProfileFragment>()
        waitUntil("hal's profile") { visibleTexts(home).contains("@hal") }

        // Back leaves hal's profile, and the list is looked up again as whichever
        // NotificationFragment is now resumed.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        list = waitFor()
        clickRow(list, "see my look", R.id.notificationAction1ClickArea)
        waitFor<ChatMessagingFragment>()
    }

    /** hal's request to the stand-in's API, as his app would send it; returns the answer's body. */
    private fun asHal(path: String, body: String? = null): String {
        // Fresh tokens are issued for hal on every call and sent with the "JWT" scheme.
        val tokens = backend.issueTokens("hal")
        val http = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        http.setRequestProperty("Authorization", "JWT ${tokens.access()}")
        // A body switches the request to a JSON POST; without one, the connection keeps its
        // default GET.
        if (body != null) {
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any answer outside 200..299 fails the test with the path and the code, before the body
        // is read.
        assertTrue("$path answered ${http.responseCode}", http.responseCode in 200..299)
        return http.inputStream.use { it.readBytes().decodeToString() }
    }

    @Test
    fun job70_aCommentsReplyFromItsNotificationIsAttachedToThatComment() {
        val outfit = backend.addOutfit("gil", "Blue day", "denim")
        // The comment form first needs the timestamp and security_hash that the backend issues for
        // this outfit. Both are sent back unchanged with the comment, together with an empty
        // honeypot.
        val hash = com.google.gson.JsonParser.parseString(asHal("comments/security_hash/outfits-outfit/$outfit/")).asJsonObject
        asHal("comments/comment/", """{"content_type":"outfits.outfit","object_pk":"$outfit","timestamp":"${hash["timestamp"].asString}",""" +
            """"security_hash":"${hash["security_hash"].asString}","honeypot":"","comment":"Where is the jacket from?","reply_to":0}""")
        startAsGil()
        val list = openNotificationsFromTheBell()
        clickRow(list, "Where is the jacket from?", R.id.notificationAction1ClickArea)
        val input = waitFor<InputTextFragment>()
        input.binding.inputText.setText("@hal from the market")
        assertTrue(input.binding.sendResultButton.performClick())
        settle()
        // The backend lists a reply indented and marked "gil -> hal", so this match proves the
        // reply was attached to hal's comment rather than posted on its own.
        waitUntil("the reply at the backend") { backend.comments(outfit).contains("  gil -> hal: @hal from the market") }
    }

    @Test
    fun anotherUsersLikeAppearsLiveWithTheUnreadCount() {
        val outfit = backend.addOutfit("gil", "Blue day", "denim")
        startAsGil()
        // Waits until gil, and only gil, holds a notification socket, so hal's like is made while
        // the app listens.
        waitUntil("gil's notification socket") { backend.notificationSocketUsers() == listOf("gil") }
        asHal("outfits/$outfit/like/", "{}")
        // The count is read from the SharedViewModel in Toothpick's root scope, where the pushed
        // unread count is expected to land.
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        waitUntil("the pushed unread count") { shared.unreadNotifyCount.value == 1 }
        // Receiving the push leaves the notification unread at the backend.
        assertEquals(1, backend.unreadNotifications("gil"))
    }

    @Test
    fun job71_aPushIsPostedAndItsTapOpensAndMarksReadItsNotification() {
        startAsGil()
        backend.follow("hal", "gil")
        assertEquals(1, backend.unreadNotifications("gil"))
        val id = backend.notificationIds("gil").single()

        // As Firebase delivers a notification message: the notification payload and the data keys.
        val service = Robolectric.buildService(JalrorenFirebaseMessagingService::class.java).create().get()
        // The bundle's data keys carry the notification's id and type, which the posted
        // notification's tap intent takes along.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New follower")
            putString("gcm.n.body", "hal started following you")
            putString("io.jalroren.JalrorenActivity.notificationId", "$id")
            putString("io.jalroren.JalrorenActivity.notificationType", "follow")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires that the message posted exactly one notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("hal started following you", shadowOf(posted).contentText)

        // The tap's saved intent is handed to the running activity as a new intent, so the already
        // started JalrorenActivity handles it.
        controller.newIntent(shadowOf(posted.contentIntent).savedIntent)
        settle()
        waitFor<PublicProfileFragment>()
        waitUntil("hal's profile") { visibleTexts(home).contains("@hal") }
        // Opening the target through the push marked the notification read at the backend.
        assertEquals(0, backend.unreadNotifications("gil"))

        // A new token must reach the backend for the signed-in user, gil.
        service.onNewToken("fcm-token-2")
        waitUntil("the new token at the backend") { backend.pushTokens("gil").contains("fcm-token-2") }
    }
}
