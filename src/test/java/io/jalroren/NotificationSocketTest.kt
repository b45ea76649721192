/*
 * Checks that a session written into TokenCache before launch makes AuthActivity sign that user in
 * to the notification socket, and that a follow made on the backend then pushes an unread count of
 * one into SharedViewModel. The test waits until the backend lists exactly that one socket user
 * before the follow, so the push has an open socket to travel on. The final assertion confirms
 * that the backend agrees with the count the app received.
 */
package io.jalroren

import com.google.gson.Gson
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import toothpick.ktp.KTP

/** The notification socket (api.md §10) over wss: a signed-in app signs it in, and its pushes reach the app. */
class NotificationSocketTest : AppTest() {

    @Test
    fun theSocketSignsInWithTheTokenAndAnUnreadCountReachesTheApp() {
        backend.addUser("gil@example.com", "secret123", "gil")
        backend.addUser("hal@example.com", "secret123", "hal")
        val tokens = backend.issueTokens("gil")
        TokenCache(RuntimeEnvironment.getApplication(), Gson()).apply {
            savedToken = "JWT ${tokens.access()}"
            refresh = tokens.refresh()
            email = "gil@example.com"
            saveUser("gil@example.com")
        }
        launch(AuthActivity::class.java)
        waitUntil("gil's notification socket") { backend.notificationSocketUsers() == listOf("gil") }
        backend.follow("hal", "gil")        // a follow notifies gil: the socket pushes his unread count
        // The view model is fetched from the Toothpick root scope, where the pushed count is
        // expected to arrive.
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        waitUntil("the pushed unread count") { shared.unreadNotifyCount.value == 1 }
        assertEquals(1, backend.unreadNotifications("gil"))
    }
}
