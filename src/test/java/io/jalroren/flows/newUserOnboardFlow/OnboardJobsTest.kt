/*
 * Registers a new account through the auth screens, then follows that user's onboarding in the
 * main activity to its end. register drives AuthActivity by fragment tags and opens the started
 * JalrorenActivity into `home`. page, press and offer then look up onboarding fragments in `home`.
 * runUntil stands in for waitUntil once the canvas is up, because its endless animation keeps the
 * looper busy. Two paths are checked: a non-premium user ends on the offer, then the canvas, then
 * home, and a premium Polyvore user goes straight to the canvas.
 */
package io.jalroren.flows.newUserOnboardFlow

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.billing.IJalroRenBilling.JalrorenSubscriptions
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.newUserOnboardFlow.polyvoreUserPage.OnboardPolivoreUserFragment
import io.jalroren.flows.newUserOnboardFlow.startPage.OnboardStartFragment
import io.jalroren.flows.newUserOnboardFlow.step1Page.OnboardStep1Fragment
import io.jalroren.flows.newUserOnboardFlow.step2Page.OnboardStep2Fragment
import io.jalroren.flows.newUserOnboardFlow.step3Page.OnboardStep3Fragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/** Job 7: the new user's onboarding, from the first login (registering) to its end. */
class OnboardJobsTest : AppTest() {

    /**
     * Set by register from the activity AuthActivity starts; unset before that.
     */
    private lateinit var home: JalrorenActivity

    /**
     * Runs the main looper's tasks one by one until [condition] holds: the canvas greets a new user
     * with a tooltip whose heartbeat animation never ends, so the looper is not idle while it shows.
     * While nothing is due, the app's clock goes on, so its delays end (ProfileRepository waits for
     * the statuses in 200 ms steps).
     */
    private fun runUntil(what: String, condition: () -> Boolean) {
        // Works on the paused main looper: one task per loop, so the condition is checked between
        // tasks.
        val looper = shadowOf(Looper.getMainLooper())
        // Thirty seconds of real time, after which the wait fails with its label.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // While idle, it sleeps 5 ms of real time and advances the app's clock 5 ms, so a 200
            // ms delay ends after about 40 idle rounds.
            if (looper.isIdle) { Thread.sleep(5); SystemClock.sleep(5) } else looper.runOneTask()
        }
    }

    /** Registers [name] from the app's start and opens the JalrorenActivity the app then starts. */
    private fun register(name: String) {
        val auth = launch(AuthActivity::class.java).get()
        // Only a resumed fragment counts, so a page that is still entering or already leaving is
        // not tapped.
        fun page(tag: String) = auth.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }
        fun click(tag: String, id: Int) {
            waitUntil(tag) { page(tag) != null }
            assertTrue(page(tag)!!.requireView().findViewById<View>(id).performClick())
            settle()
        }
        click("WelcomeFragment", R.id.signUpButton)
        click("PreSignUpFragment", R.id.signUpWitchEmailButton)
        waitUntil("the sign-up page") { page("SignUpFragment") != null }
        // The fields are filled directly, without settling; the following click settles.
        mapOf(R.id.signUpUserName to name, R.id.signUpFirstName to "New User", R.id.signUpEMail to "$name@example.com",
            R.id.signUpPassword to "secret123").forEach { (id, text) -> page("SignUpFragment")!!.requireView().findViewById<EditText>(id).setText(text) }
        click("SignUpFragment", R.id.signUpButton)
        // The started intent is peeked first, then taken, and opened as JalrorenActivity so the
        // activity gets the intent the app built.
        waitUntil("JalrorenActivity to start") { shadowOf(auth).peekNextStartedActivity() != null }
        home = open(JalrorenActivity::class.java, shadowOf(auth).nextStartedActivity).get()
    }

    /**
     * The onboarding parent is found by its simple class name and its pages by their full class
     * name, as child fragments.
     */
    private fun page(type: Class<out Fragment>): Fragment? =
        home.supportFragmentManager.findFragmentByTag(OnboardParentFragment::class.java.simpleName)
            ?.childFragmentManager?.findFragmentByTag(type.name)?.takeIf { it.isResumed && it.isVisible }

    private fun press(type: Class<out Fragment>, id: Int) {
        waitUntil(type.simpleName) { page(type) != null }
        assertTrue(page(type)!!.requireView().findViewById<View>(id).performClick())
        settle()
    }

    /**
     * Null while no offer fragment is attached.
     */
    private fun offer() = home.supportFragmentManager.findFragmentByTag(SubscribeFragment::class.java.simpleName) as SubscribeFragment?

    private fun runUntilTheCanvas() =
        runUntil("the canvas") { home.supportFragmentManager.fragments.any { it is CanvasParentFragment && it.isVisible } }

    @Test
    fun theNewUsersTourEndsWithTheOfferThenTheCanvasThenHome() {
        register("nia")
        waitUntil("the start page") { page(OnboardStartFragment::class.java) != null }
        assertTrue(visibleTexts(home).containsAll(listOf("I am new to fashion sets", "I used Polyvore", "Just looking around")))
        press(OnboardStartFragment::class.java, R.id.onboardStartPageFirstOptionButton)
        press(OnboardStep1Fragment::class.java, R.id.onboardFirstStepNextButton)
        press(OnboardStep2Fragment::class.java, R.id.onboardSecondStepNextButton)
        press(OnboardStep3Fragment::class.java, R.id.onboardThirdStepNextButton)
        // Not premium: the tour ends on the subscription offer, with the plans billing offers.
        waitUntil("the offer's plans") { offer()?.planButton(JalrorenSubscriptions.MONTH_PREMIUM)?.isShown == true }
        // The label joins the plan name with billing's currency and price.
        assertEquals("Monthly · USD 4.99", offer()!!.planButton(JalrorenSubscriptions.MONTH_PREMIUM)!!.text.toString())
        offer()!!.binding.subscribeSkipButton.performClick()
        runUntilTheCanvas()
        // Once the canvas shows, the onboarding parent has been removed.
        assertNull(home.supportFragmentManager.findFragmentByTag(OnboardParentFragment::class.java.simpleName))
        // Leaving the canvas, the new user is home, with the feed and the profile.
        assertTrue(home.findViewById<View>(R.id.homeBtn).performClick())
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        runUntil("the home feed and the profile") {
            home.supportFragmentManager.fragments.none { it is CanvasParentFragment } &&
                home.supportFragmentManager.fragments.any { it is OutfitFeedFragment && it.isVisible } &&
                shared.userProfile.value?.username == "nia"
        }
    }

    @Test
    fun aPremiumPolyvoreUserGoesStraightToTheCanvas() {
        register("pol")
        waitUntil("the start page") { page(OnboardStartFragment::class.java) != null }
        // Premium is set on `backend` before the start choice, so it is already in place when the
        // Polyvore path ends.
        backend.setPremium("pol", true)
        press(OnboardStartFragment::class.java, R.id.onboardStartPageSecondOptionButton)
        waitUntil("the Polyvore user page") { page(OnboardPolivoreUserFragment::class.java) != null }
        page(OnboardPolivoreUserFragment::class.java)!!.requireView().findViewById<View>(R.id.onboardPolivoreUserNextButton).performClick()
        runUntilTheCanvas()
        // A premium user never gets the offer fragment.
        assertNull(offer())
    }
}
