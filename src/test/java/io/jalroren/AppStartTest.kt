/*
 * Launches the launcher AuthActivity with no saved session and checks that the welcome page shows
 * the sign-up and sign-in buttons and some text.
 */
package io.jalroren

import io.jalroren.flows.authFlow.AuthActivity
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The app's start from its launcher (also the README's start command: it prints the screen).
 */
class AppStartTest : AppTest() {

    @Test
    fun startWithoutSavedTokenShowsTheWelcomePage() {
        val activity = launch(AuthActivity::class.java).get()
        // Drives the main looper until sign-up is shown.
        waitUntil("the welcome page") { activity.findViewById<android.view.View>(R.id.signUpButton)?.isShown == true }
        val texts = visibleTexts(activity)
        println("Screen of ${activity.javaClass.simpleName}: " + texts.joinToString(" | "))
        assertTrue(activity.findViewById<android.view.View>(R.id.signInButton).isShown)
        assertTrue(texts.toString(), texts.isNotEmpty())
    }
}
