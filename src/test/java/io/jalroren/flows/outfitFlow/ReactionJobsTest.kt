package io.jalroren.flows.outfitFlow

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.reactionHistoryFlow.ReactionHistoryFragment
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import io.jalroren.stubs.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 13, 14 and 17 from the outfit page (react, see who reacted and follow them, remix), from the
 * app's start signed in against the stand-in; the premium jobs are bought through the billing stand-in.
 */
class ReactionJobsTest : AppTest() {

    private lateinit var home: JalrorenActivity
    private var outfit = 0
    private var love = 0
    private var wow = 0

    /** A stand-in of its own for each test: ana looks at bo's outfit "Summer"; two reaction types. */
    @Before
    fun seed() {
        restartBackend()
        for (name in listOf("ana", "bo", "cy")) backend.addUser("$name@example.com", "secret123", name)
        outfit = backend.addOutfit("bo", "Summer", "")
        love = backend.addReactionType("Love")
        wow = backend.addReactionType("Wow")
    }

    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /** ana starts the app signed in (a returning user, past the canvas's first-visit tooltip) and opens [title] from the feed. */
    private fun openOutfit(title: String = "Summer"): OutfitFragment {
        home = startWithSession("ana", canvasOpened = true).get()
        click(item(title).findViewById(R.id.outfitPreviewImage))
        waitUntil("the outfit page") { shown<OutfitFragment>()?.viewModel?.currentOutfit != null }
        return shown<OutfitFragment>()!!
    }

    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** The list item (a direct child of a RecyclerView) under [root] that shows [text]; lists are given a layout pass. */
    private fun item(text: String, root: () -> View = { home.window.decorView }): View {
        fun find() = views(root()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        waitUntil("\"$text\" in a list") {
            if (find() == null) views(root()).filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            find() != null
        }
        var v = find()!!
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        assertTrue(v!!.performClick())
        settle()
    }

    private fun sheet() = shown<ReactionRequestFragment>()!!.requireView()

    /** Taps the outfit page's reaction button and picks [type] in the reaction sheet. */
    private fun react(page: OutfitFragment, type: String) {
        click(page.binding.outfitInteractionPanel.outfitReactionsCount)
        waitUntil("the reaction sheet") { shown<ReactionRequestFragment>() != null }
        click(item(type) { sheet() })
    }

    /** The subscribe offer a premium gate opened, once it lists the plans billing offers. */
    private fun offer(): SubscribeFragment {
        waitUntil("the offer's plans") {
            shown<SubscribeFragment>()?.planButton(IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)?.isShown == true
        }
        return shown<SubscribeFragment>()!!
    }

    /** Buys the yearly plan from the offer; the store's purchase screen is paid in by the user. */
    private fun buy(offer: SubscribeFragment) {
        click(offer.planButton(IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)!!)
        click(offer.binding.subscribeButton)
        waitUntil("the purchase screen") { runCatching { BillingClient.completePurchaseFlow() }.isSuccess }
    }

    // ---- job 13

    @Test
    fun aReactionChosenAndPaidForIsSentAndShownOnTheOutfit() {
        val page = openOutfit()
        react(page, "Love")
        buy(offer())
        waitUntil("the reaction") { backend.reactions(outfit) == listOf("ana: Love") }
        waitUntil("the count") { page.binding.outfitInteractionPanel.outfitReactionsCount.text.toString() == "1" }
        assertTrue(backend.isPremium("ana"))
    }

    /** A user has one reaction on an outfit: a second one replaces the first, and the list of who reacted shows them once. */
    @Test
    fun aReactionIsCountedOncePerUser() {
        backend.setPremium("ana", true)
        val page = openOutfit()
        react(page, "Love")
        waitUntil("the reaction") { backend.reactions(outfit) == listOf("ana: Love") }
        waitUntil("the sheet to close") { shown<ReactionRequestFragment>() == null }
        // A reaction while the first one's request still runs is taken back (ReactionManager's
        // sendReactionJob): react again, as a person would.
        waitUntil("the new reaction") {
            if (backend.reactions(outfit) != listOf("ana: Wow") && shown<ReactionRequestFragment>() == null) react(page, "Wow")
            backend.reactions(outfit) == listOf("ana: Wow")
        }
        waitUntil("the sheet to close") { shown<ReactionRequestFragment>() == null }
        click(page.binding.outfitInteractionPanel.reactionsClickArea)
        waitUntil("who reacted") { shown<ReactionHistoryFragment>() != null }
        val row = item("ana") { shown<ReactionHistoryFragment>()!!.requireView() }
        assertEquals(1, shown<ReactionHistoryFragment>()!!.binding.reactionHistoryList.adapter!!.itemCount)
        assertTrue(row.findViewById<View>(R.id.reactionHistoryReactionIcon).isShown)
    }

    /** The premium gates of an unpaid user lead to the offer; leaving it without paying sends nothing. */
    @Test
    fun aUserWhoHasNotPaidIsOfferedPremiumToReactOrRemix() {
        val page = openOutfit()
        react(page, "Love")
        click(offer().binding.subscribeCloseDialogButton)
        waitUntil("the offer to close") { shown<SubscribeFragment>() == null }
        shown<ReactionRequestFragment>()!!.dismiss()
        settle()
        assertEquals(listOf<String>(), backend.reactions(outfit))
        assertEquals("", page.binding.outfitInteractionPanel.outfitReactionsCount.text.toString())

        click(page.binding.outfitRemixButton)
        click(offer().binding.subscribeCloseDialogButton)
        waitUntil("the offer to close") { shown<SubscribeFragment>() == null }
        assertTrue(shown<CanvasFragment>() == null && shown<OutfitFragment>() == page)
        assertFalse(backend.isPremium("ana"))
    }

    // ---- job 14

    /** Both who reacted are listed on the sheet as it is laid out, without scrolling; one of them is followed from there. */
    @Test
    fun whoReactedIsListedAndFollowed() {
        backend.addReaction("cy", outfit, love)
        backend.addReaction("bo", outfit, wow)
        val page = openOutfit()
        waitUntil("the count") { page.binding.outfitInteractionPanel.outfitReactionsCount.text.toString() == "2" }
        click(page.binding.outfitInteractionPanel.reactionsClickArea)
        waitUntil("who reacted") { shown<ReactionHistoryFragment>() != null }
        waitUntil("both on the sheet") {
            val list = shown<ReactionHistoryFragment>()!!.binding.reactionHistoryList
            (0 until list.childCount).map(list::getChildAt).filter { it.bottom <= list.height }
                .map { it.findViewById<TextView>(R.id.reactionHistoryUserName).text.toString() } == listOf("bo", "cy")
        }
        val follow = item("cy") { shown<ReactionHistoryFragment>()!!.requireView() }.findViewById<TextView>(R.id.reactionHistoryFollowButton)
        assertEquals(home.getString(R.string.followers_btn_follow_state), follow.text.toString())
        // A tap before the app has loaded my followings is ignored (SharedViewModel): tap again, as a person would.
        waitUntil("the follow") {
            if (!backend.follows("ana", "cy")) click(follow)
            backend.follows("ana", "cy")
        }
        waitUntil("the button to show it") {
            item("cy") { shown<ReactionHistoryFragment>()!!.requireView() }
                .findViewById<TextView>(R.id.reactionHistoryFollowButton).text.toString() == home.getString(R.string.followers_btn_following_state)
        }
    }

    // ---- job 17

    @Test
    fun aRemixPaidForOpensACopyOfTheOutfitOnTheCanvas() {
        val shirt = backend.addProduct("Linen shirt", "Acme", "25")
        outfit = backend.addOutfit("bo", "Beach", "", shirt)
        backend.setOutfitSaveData(outfit, """{"width":400,"height":500,"objects":[{"type":"image","itemId":$shirt,
            "src":"${backend.mediaUrl()}products/$shirt.png","left":50,"top":60,"width":200,"height":200,"scaleX":1,"scaleY":1,"opacity":0.5}]}""")
        val page = openOutfit("Beach")
        waitUntil("the remix button") { page.binding.outfitRemixButton.isShown }
        click(page.binding.outfitRemixButton)
        buy(offer())
        waitUntil("the canvas with the outfit's item") {
            shown<CanvasFragment>()?.let { canvas ->
                canvas.viewModel.remixedFromId == outfit &&
                    views(canvas.binding.canvas).count { it is BaseStickerView && it.fromRemix } == 1
            } == true
        }
    }
}
