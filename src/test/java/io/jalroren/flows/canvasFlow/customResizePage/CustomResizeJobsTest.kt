/*
 * Drives the custom canvas-size sheet through Robolectric and checks what the keyboard's Done does
 * there. openCustomSize seeds a premium purchase with BillingClient.addPurchase, signs a user in
 * with the canvas open, and waits until both the backend and SharedViewModel report premium. It
 * then walks from the canvas tab through the resize options list to its last entry, which opens
 * the custom sheet. Each test types a width and height and presses the keyboard action on the
 * height field, then checks either the canvas's aspect ratio or the error text. The @After hook
 * clears the seeded purchases so the next test starts with none.
 */
package io.jalroren.flows.canvasFlow.customResizePage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.canvasFlow.resizeCanvasPage.ResizeCanvasFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/** The custom canvas size: the keyboard's Done on a side applies the typed ratio (the handler the R8 merge held). */
class CustomResizeJobsTest : AppTest() {

    private lateinit var home: JalrorenActivity

    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /**
     * Finds a child of the first CanvasParentFragment by tag and yields null until that child is
     * resumed, so waitUntil can poll it as a readiness check.
     */
    private fun canvasChild(tag: String): Fragment? =
        home.supportFragmentManager.fragments.filterIsInstance<CanvasParentFragment>().firstOrNull()
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isResumed }

    /**
     * Unlike canvasChild, single() throws unless there is exactly one CanvasParentFragment holding
     * exactly one CanvasFragment, so a duplicated canvas fails the test here.
     */
    private val canvasView get() =
        (home.supportFragmentManager.fragments.filterIsInstance<CanvasParentFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<CanvasFragment>().single()).binding.canvas

    /**
     * performClick returns false when the view has no click listener, so the assertion catches a
     * tap on the wrong view; settle then lets the work the click queued run.
     */
    private fun click(view: View) {
        assertTrue(view.performClick())
        settle()
    }

    /** A premium user (their purchase is recovered at sign-in) opens the canvas's custom size sheet. */
    private fun openCustomSize(name: String): CustomResizeCanvasFragment {
        BillingClient.addPurchase("jalroren_premium_1", "monthly")
        backend.addUser("$name@example.com", "secret123", name)
        home = startWithSession(name, canvasOpened = true).get()
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        // The purchase is recovered asynchronously after sign-in, and the premium resize button is
        // only looked for once both the backend and the shared view model agree.
        waitUntil("the purchase to be recovered") { backend.isPremium(name) && shared.isUserPremium() }
        click(home.findViewById(R.id.canvasFlow))
        waitUntil("the canvas") { home.findViewById<View>(R.id.premiumResizeBtn)?.isShown == true }
        click(home.findViewById(R.id.premiumResizeBtn))
        // The poll requires more than one row, so it waits past an empty or single-entry adapter
        // before the last row is reached for.
        waitUntil("the sizes") { (canvasChild("ResizeCanvasFragment") as ResizeCanvasFragment?)?.binding?.resizeCanvasOptionList?.adapter?.itemCount ?: 0 > 1 }
        val sizes = (canvasChild("ResizeCanvasFragment") as ResizeCanvasFragment).binding.resizeCanvasOptionList
        // Scrolling to the last adapter position brings the custom-size option on screen, and
        // after layout the last child is the row that is tapped.
        laidOut(sizes).scrollToPosition(sizes.adapter!!.itemCount - 1)
        settle()
        click(laidOut(sizes).getChildAt(sizes.childCount - 1))
        waitUntil("the custom size sheet") { canvasChild("CustomResizeCanvasFragment") != null }
        return canvasChild("CustomResizeCanvasFragment") as CustomResizeCanvasFragment
    }

    /**
     * Gives the list an exact 1080 by 1920 pixel frame and lays it out, so it creates its row
     * views even where the window has not laid it out.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun doneOnATypedSizeResizesTheCanvas() {
        val custom = openCustomSize("ida")
        custom.binding.widthInput.setText("4")
        custom.binding.heightInput.setText("6")
        pressKeyboardAction(custom.binding.heightInput)
        // The typed 4 by 6 is expected back from getAspectRatio as 2 and 3, compared after toInt,
        // so the wait ends only when the canvas holds that pair.
        waitUntil("the canvas resized to 2:3") { canvasView.getAspectRatio().let { it.first.toInt() == 2 && it.second.toInt() == 3 } }
    }

    @Test
    fun doneOnAWrongSizeShowsTheErrorAndKeepsTheSheet() {
        val custom = openCustomSize("ivo")
        // A zero width with no height typed must be refused: the error text shows and the sheet
        // stays resumed, so Done did not close it.
        custom.binding.widthInput.setText("0")
        pressKeyboardAction(custom.binding.heightInput)
        assertTrue(custom.binding.wrongRatioErrorText.visibility == View.VISIBLE)
        assertTrue(canvasChild("CustomResizeCanvasFragment") != null)
    }
}
