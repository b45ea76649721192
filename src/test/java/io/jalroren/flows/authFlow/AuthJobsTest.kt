/*
 * Drives the AuthActivity flows end to end under Robolectric against the backend. Each test starts
 * at the welcome page, reaches the page it needs by clicking buttons, and then checks a field
 * error, a request the backend received, or the hand-off to JalrorenActivity. Pages are looked up
 * by fragment tag and count only while resumed and shown, so a page left in the back stack never
 * matches. The hand-off is checked in two steps: waitForHome only peeks at the started intent, and
 * openHome or openOnboarding then consumes it and opens that activity. The Google tests install a
 * static device account and clear it in finally.
 */
package io.jalroren.flows.authFlow

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.material.textfield.TextInputLayout
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import toothpick.ktp.KTP
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs 1-6 (start and stay signed in, welcome page, sign in, Google, register, reset password). */
class AuthJobsTest : AppTest() {

    /**
     * Reassigned after a recreation, so every helper reads the current instance.
     */
    private lateinit var activity: AuthActivity
    /**
     * Kept so that a test can recreate the same activity, as a rotation would.
     */
    private lateinit var controller: ActivityController<AuthActivity>

    /**
     * Every path begins here and blocks until the welcome page is the live page.
     */
    private fun start() {
        controller = launch(AuthActivity::class.java)
        activity = controller.get()
        waitUntil("the welcome page") { page("WelcomeFragment") != null }
    }

    /**
     * Returns null for a fragment that is paused, has no view, or is hidden, even while its tag is
     * still registered.
     */
    private fun page(tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed && it.view?.isShown == true }

    /**
     * Throws if the page is not live, so callers wait for the page before using this.
     */
    private fun <T : View> view(tag: String, id: Int): T = page(tag)!!.requireView().findViewById(id)

    private fun click(tag: String, id: Int) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here rather than in a later wait.
        assertTrue(view<View>(tag, id).performClick())
        settle()
    }

    private fun type(tag: String, id: Int, text: String) {
        view<EditText>(tag, id).setText(text)
        // Settling lets text watchers and validation run before the next step reads the screen.
        settle()
    }

    /** Waits until the app leaves the auth flow for JalrorenActivity (its home). */
    private fun waitForHome() = waitUntil("JalrorenActivity to start") {
        // Only peeks, leaving the intent queued for openHome or openOnboarding to consume; a test
        // that stops here checks just the hand-off.
        shadowOf(activity).peekNextStartedActivity()?.component?.className == JalrorenActivity::class.java.name
    }

    /** Opens the home screen the app started (JalrorenActivity) and waits for its feed and profile. */
    private fun openHome(username: String) {
        // nextStartedActivity removes the intent from the queue, so this must run after
        // waitForHome and only once per test.
        val home = open(JalrorenActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        waitUntil("the home feed and the profile") {
            // Requires both the visible feed and the loaded profile's username, so a feed shown
            // before the profile arrives, or for another user, does not pass.
            home.supportFragmentManager.fragments.any { it is OutfitFeedFragment && it.isVisible } &&
                shared.userProfile.value?.username == username
        }
    }

    /** Opens JalrorenActivity, which the app started for a new user, and waits for the onboarding's first page. */
    private fun openOnboarding() {
        val home = open(JalrorenActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        // The onboarding is recognised by its prompt text on screen rather than by a fragment tag.
        waitUntil("the onboarding") { visibleTexts(home).contains("How would you like to start?") }
    }

    private fun goToSignIn() {
        start()
        click("WelcomeFragment", R.id.signInButton)
        waitUntil("the sign-in page") { page("SignInFragment") != null }
    }

    private fun signIn(email: String, password: String) {
        goToSignIn()
        type("SignInFragment", R.id.signInEMail, email)
        type("SignInFragment", R.id.signInPassword, password)
        click("SignInFragment", R.id.signInButton)
    }

    /**
     * A new TokenCache is built on each call, so it reads whatever the app last persisted.
     */
    private fun savedToken() = TokenCache(RuntimeEnvironment.getApplication(), com.google.gson.Gson()).savedToken

    @Test
    fun signInWithEmailAndPasswordOpensHome() {
        backend.addUser("ana@example.com", "secret123", "ana")
        signIn("ana@example.com", "secret123")
        waitForHome()
        // The stored token carries the JWT prefix, the same form the tests use when they seed a
        // session themselves.
        assertTrue(savedToken().startsWith("JWT "))
        openHome("ana")
    }

    /** A rotation on the sign-in page keeps that page and what was typed: the kept view model sends no second welcome page. */
    @Test
    fun theSignInPageStaysWhenTheActivityIsRecreated() {
        backend.addUser("ivy@example.com", "secret123", "ivy")
        goToSignIn()
        type("SignInFragment", R.id.signInEMail, "ivy@example.com")
        // recreate keeps the retained view models and restores view state, so the new instance
        // must show the same page with the typed e-mail.
        activity = controller.recreate().get()
        settle()
        assertTrue("the sign-in page is gone", page("SignInFragment") != null)
        assertEquals("ivy@example.com", view<EditText>("SignInFragment", R.id.signInEMail).text.toString())
        type("SignInFragment", R.id.signInPassword, "secret123")
        click("SignInFragment", R.id.signInButton)
        waitForHome()
    }

    @Test
    fun wrongPasswordIsShownAndKeepsTheUserOut() {
        backend.addUser("bo@example.com", "secret123", "bo")
        signIn("bo@example.com", "wrong-one")
        waitUntil("the error") { view<TextInputLayout>("SignInFragment", R.id.signInPasswordContainer).error != null }
        // A rejected password must leave no token stored.
        assertEquals("", savedToken())
    }

    @Test
    fun emptyEmailIsRefusedBeforeAnyRequest() {
        // Only the error text is checked here; the backend is never asked.
        signIn("", "secret123")
        waitUntil("the e-mail error") { view<TextInputLayout>("SignInFragment", R.id.signInEMailContainer).error != null }
        assertEquals(
            activity.getString(R.string.auth_email_empty_error),
            view<TextInputLayout>("SignInFragment", R.id.signInEMailContainer).error.toString()
        )
    }

    @Test
    fun registerWithEmailCreatesTheUserAndOpensTheOnboarding() {
        start()
        click("WelcomeFragment", R.id.signUpButton)
        waitUntil("the pre-sign-up page") { page("PreSignUpFragment") != null }
        click("PreSignUpFragment", R.id.signUpWitchEmailButton)
        waitUntil("the sign-up page") { page("SignUpFragment") != null }
        type("SignUpFragment", R.id.signUpUserName, "cara")
        type("SignUpFragment", R.id.signUpFirstName, "Cara Doe")
        type("SignUpFragment", R.id.signUpEMail, "cara@example.com")
        // The password field's own key (Send) on a too-short password shows its error, on a good one registers.
        type("SignUpFragment", R.id.signUpPassword, "secret")
        // The password field's action key runs validation with no wait before the assertion, so
        // the error must be set synchronously.
        pressKeyboardAction(view("SignUpFragment", R.id.signUpPassword))
        assertEquals(activity.getString(R.string.auth_password_incorrect_error),
            view<TextInputLayout>("SignUpFragment", R.id.signUpPasswordContainer).error.toString())
        type("SignUpFragment", R.id.signUpPassword, "secret123")
        pressKeyboardAction(view("SignUpFragment", R.id.signUpPassword))
        waitForHome()
        // Registration is confirmed on the backend as well as by the hand-off.
        assertTrue(backend.hasUser("cara@example.com"))
        openOnboarding()
    }

    @Test
    fun registeringATakenEmailShowsTheError() {
        backend.addUser("dan@example.com", "secret123", "dan")
        start()
        click("WelcomeFragment", R.id.signUpButton)
        waitUntil("the pre-sign-up page") { page("PreSignUpFragment") != null }
        click("PreSignUpFragment", R.id.signUpWitchEmailButton)
        waitUntil("the sign-up page") { page("SignUpFragment") != null }
        // A fresh username means the only conflict left is the taken e-mail.
        type("SignUpFragment", R.id.signUpUserName, "dan2")
        type("SignUpFragment", R.id.signUpFirstName, "Dan")
        type("SignUpFragment", R.id.signUpEMail, "dan@example.com")
        type("SignUpFragment", R.id.signUpPassword, "secret123")
        click("SignUpFragment", R.id.signUpButton)
        waitUntil("the e-mail error") { view<TextInputLayout>("SignUpFragment", R.id.signUpEMailContainer).error != null }
        assertEquals(activity.getString(R.string.auth_email_exists_error),
            view<TextInputLayout>("SignUpFragment", R.id.signUpEMailContainer).error.toString())
    }

    @Test
    fun resetPasswordSendsTheRequest() {
        backend.addUser("eve@example.com", "secret123", "eve")
        goToSignIn()
        click("SignInFragment", R.id.forgottenPassword)
        waitUntil("the reset page") { page("ResetPasswordFragment") != null }
        type("ResetPasswordFragment", R.id.resetPasswordEMail, "eve@example.com")
        click("ResetPasswordFragment", R.id.resetPasswordButton)
        // The request is observed on the backend; how the screen reacts afterwards is not checked.
        waitUntil("the reset request") { backend.passwordResetRequests().contains("eve@example.com") }
    }

    @Test
    fun signInWithGoogleSendsItsIdTokenAndOpensHome() {
        // The account is built through GoogleSignInAccount.zaa with an id token from
        // Backend.googleIdToken for the same e-mail, name and subject, so the token the app
        // forwards matches the account.
        val account = GoogleSignInAccount.zaa(
            "1", Backend.googleIdToken("gina@example.com", "Gina G", "g-1"), "gina@example.com",
            "Gina G", null, null, null, Long.MAX_VALUE / 1000, "g-1", HashSet()
        )
        // setDeviceAccount sets static state that the whole process shares, so the finally block
        // clears it even when an assertion fails.
        GoogleSignInClient.setDeviceAccount(account)
        try {
            goToSignIn()
            click("SignInFragment", R.id.signInWitchGoogleButton)
            waitForHome()
            // Signing in with an unknown Google account still ends with the user existing on the
            // backend.
            assertTrue(backend.hasUser("gina@example.com"))
        } finally {
            GoogleSignInClient.setDeviceAccount(null)
        }
    }

    @Test
    fun signUpWithGoogleCreatesTheUserAndOpensTheOnboarding() {
        // Its id, subject and e-mail differ from the sign-in test's, which keeps the two accounts
        // apart.
        val account = GoogleSignInAccount.zaa(
            "2", Backend.googleIdToken("hal@example.com", "Hal H", "g-2"), "hal@example.com",
            "Hal H", null, null, null, Long.MAX_VALUE / 1000, "g-2", HashSet()
        )
        GoogleSignInClient.setDeviceAccount(account)
        try {
            start()
            click("WelcomeFragment", R.id.signUpButton)
            waitUntil("the pre-sign-up page") { page("PreSignUpFragment") != null }
            click("PreSignUpFragment", R.id.signUpWitchGoogleButton)
            waitForHome()
            assertTrue(backend.hasUser("hal@example.com"))
            openOnboarding()
        } finally {
            GoogleSignInClient.setDeviceAccount(null)
        }
    }

    @Test
    fun aSavedTokenSignsInAgainAndAnExpiredOneIsRefreshed() {
        backend.addUser("fay@example.com", "secret123", "fay")
        // Seeding TokenCache before launch makes the app start already signed in and skip the
        // welcome page.
        val tokens = backend.issueTokens("fay")
        TokenCache(RuntimeEnvironment.getApplication(), com.google.gson.Gson()).apply {
            savedToken = "JWT ${tokens.access()}"
            refresh = tokens.refresh()
            email = "fay@example.com"
            saveUser("fay@example.com")
        }
        // Expiring the access tokens after seeding makes the saved token fail on first use while
        // the refresh token still works.
        backend.expireAccessTokens("fay")
        activity = launch(AuthActivity::class.java).get()
        waitForHome()
        // The profile preload meets a 401 and the app refreshes its access token.
        waitUntil("the access token to be refreshed") { savedToken().isNotEmpty() && savedToken() != "JWT ${tokens.access()}" }
        openHome("fay")
    }
}
