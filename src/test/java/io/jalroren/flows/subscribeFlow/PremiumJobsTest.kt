/*
 * Drives the app through the premium gate on the canvas's resize option and checks the result in
 * three places: the canvas's aspect ratio, the backend's subscription state and
 * SharedViewModel.isUserPremium. Each test signs a user in, opens the canvas with the Instagram
 * post size chosen through chooseInstagramPostSize, and then works with the SubscribeFragment that
 * offer() waits for. BillingClient's account state outlives a single test, so forgetPurchases
 * clears it after each one. The third test adds a purchase before sign-in so that it is already
 * there when the profile loads.
 */
package io.jalroren.flows.subscribeFlow

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.resizeCanvasPage.ResizeCanvasFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/** Job 81: buy Premium from a premium gate (the canvas's resize), against the billing and backend stand-ins. */
class PremiumJobsTest : AppTest() {

    private lateinit var home: JalrorenActivity

    /**
     * A getter, so the root scope is asked at each use, after the app has started, rather than
     * once when the test class is built.
     */
    private val shared get() = KTP.openRootScope().getInstance(SharedViewModel::class.java)

    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /** A signed-in user (job 1) starts the app and reaches the home screen with the profile loaded. */
    private fun signIn(name: String) {
        backend.addUser("$name@example.com", "secret123", name)
        home = startWithSession(name, canvasOpened = true).get()
        waitForProfile(name)
    }

    /**
     * Gives null both when the child is absent and when it exists but is not resumed, so a
     * fragment that is still being removed after closing already counts as gone; the waits below
     * rely on that.
     */
    private fun canvasChild(tag: String): Fragment? =
        home.supportFragmentManager.fragments.filterIsInstance<CanvasParentFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isResumed }

    /**
     * single() fails at once if the canvas parent or its CanvasFragment is missing or present
     * twice, instead of reading the wrong canvas.
     */
    private val canvasView get() =
        (home.supportFragmentManager.fragments.filterIsInstance<CanvasParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CanvasFragment>().single()).binding.canvas

    private fun click(view: View) {
        // performClick returns false when the view has no click listener, so a button that does
        // nothing fails here rather than later in a timed-out wait.
        assertTrue(view.performClick())
        settle()
    }

    /** Home → the canvas button → Resize → "Instagram post" (1:1), a premium size. */
    private fun chooseInstagramPostSize() {
        // Skips navigation when the size list is still resumed, which lets the unpaid test choose
        // the size again from where the closed offer left it.
        if (canvasChild("ResizeCanvasFragment") == null) {
            // Opens the canvas only if its parent fragment is not already added, since the session
            // may start with it open.
            if (home.supportFragmentManager.fragments.none { it is CanvasParentFragment }) click(home.findViewById(R.id.canvasFlow))
            waitUntil("the canvas") { home.findViewById<View>(R.id.premiumResizeBtn)?.isShown == true }
            click(home.findViewById(R.id.premiumResizeBtn))
            // Waits for more than one row because the click below takes the child at index 1; with
            // only one row laid out, getChildAt(1) would be null.
            waitUntil("the sizes") { (canvasChild("ResizeCanvasFragment") as ResizeCanvasFragment?)?.binding?.resizeCanvasOptionList?.childCount ?: 0 > 1 }
        }
        val sizes = (canvasChild("ResizeCanvasFragment") as ResizeCanvasFragment).binding.resizeCanvasOptionList
        // Index 1, the second row, is the Instagram post size named in this helper's comment.
        click(sizes.getChildAt(1))
    }

    /** The subscription offer the gate opened, once it lists the plans billing offers. */
    private fun offer(): SubscribeFragment {
        // Waits for the yearly plan's button to be shown, not just for the fragment, because the
        // offer lists its plans only once billing has returned them.
        waitUntil("the offer's plans") {
            (canvasChild("SubscribeFragment") as SubscribeFragment?)?.planButton(IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)?.isShown == true
        }
        return canvasChild("SubscribeFragment") as SubscribeFragment
    }

    @Test
    fun aPurchaseFromAPremiumGateOpensTheFeature() {
        signIn("pia")
        chooseInstagramPostSize()
        val offer = offer()
        val year = offer.planButton(IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)!!
        // Exact labels: the plan name, a middle dot, then the currency and price.
        assertEquals("Yearly · USD 32.99", year.text.toString())
        assertEquals("Monthly · USD 4.99", offer.planButton(IJalroRenBilling.JalrorenSubscriptions.MONTH_PREMIUM)!!.text.toString())
        // The plan is chosen before subscribing, so the purchase is for the yearly product.
        click(year)
        click(offer.binding.subscribeButton)
        // The store's purchase screen is open: the user pays there.
        waitUntil("the purchase screen") { runCatching { BillingClient.completePurchaseFlow() }.isSuccess }
        // The gate applies its size once the user is premium; only the integer parts are compared,
        // so a ratio of 1.0 by 1.0 passes.
        waitUntil("the canvas resized to 1:1") { canvasView.getAspectRatio().let { it.first.toInt() == 1 && it.second.toInt() == 1 } }
        assertNull(canvasChild("SubscribeFragment"))
        // Premium must hold on both sides: the server recorded it, and the app's shared state was
        // updated.
        assertTrue(backend.isPremium("pia"))
        assertTrue(shared.isUserPremium())
    }

    @Test
    fun aUserWhoHasNotPaidIsOfferedPremiumAndGetsNoFeature() {
        signIn("rae")
        chooseInstagramPostSize()
        val offer = offer()
        // The purchase screen opens, and the user leaves the offer without paying.
        click(offer.binding.subscribeButton)
        // The offer is closed while the purchase flow is still unfinished.
        click(offer.binding.subscribeCloseDialogButton)
        waitUntil("the offer to close") { canvasChild("SubscribeFragment") == null }
        // Completing now fails, which shows that no purchase screen was left open to pay through.
        assertTrue(runCatching { BillingClient.completePurchaseFlow() }.isFailure)
        assertFalse(canvasView.getAspectRatio().let { it.first.toInt() == 1 && it.second.toInt() == 1 })
        assertFalse(backend.isPremium("rae"))
        assertFalse(shared.isUserPremium())
        // Choosing the size again brings the offer again.
        chooseInstagramPostSize()
        // offer() times out if the gate does not show the offer again.
        offer()
    }

    @Test
    fun aLostPurchaseIsRecoveredAtTheNextProfileLoadAndOpensTheGate() {
        // Bought on this device, but the app never confirmed it with the server.
        BillingClient.addPurchase("jalroren_premium_1", "monthly")
        // The purchase exists before the app starts, so it can only reach the server through the
        // profile load at sign-in, with no purchase flow run.
        signIn("ola")
        waitUntil("the purchase to be recovered") { backend.isPremium("ola") && shared.isUserPremium() }
        chooseInstagramPostSize()
        // No offer may appear: the size applies at once because the user is already premium.
        waitUntil("the canvas resized to 1:1") { canvasView.getAspectRatio().let { it.first.toInt() == 1 && it.second.toInt() == 1 } }
        assertNull(canvasChild("SubscribeFragment"))
    }
}
