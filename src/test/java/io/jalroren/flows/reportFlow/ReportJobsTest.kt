/*
 * Drives the app through its report screens under Robolectric and checks what a report produces:
 * an ACTION_SEND e-mail intent when a mail app is installed, or a record kept by the test backend.
 * Each test seeds the backend, starts signed in as ana and then moves from screen to screen. It
 * waits for each fragment to be resumed and visible before touching its views. Clicks go through
 * helpers that assert a listener took the click and then settle the main looper. Rows in
 * RecyclerViews are found by the text they contain.
 */
package io.jalroren.flows.reportFlow

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.reportFlow.PageReport.ReportFragment
import io.jalroren.flows.reportFlow.PageReports.ReportsFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 18: a user is reported from their public profile by an e-mail to support; a product is reported
 * from its page (reached from an outfit's product card) with a report type the stand-in records.
 */
class ReportJobsTest : AppTest() {

    /**
     * Set by startSignedIn. Every fragment lookup and text search goes through this activity's
     * fragment manager and window, so each test must call startSignedIn before using the other
     * helpers.
     */
    private lateinit var home: JalrorenActivity

    /** Each test starts with an empty backend (the class's stand-in, started afresh). */
    @Before
    fun freshBackend() {
        stopBackend()
        startBackend()
    }

    /** Starts the app from its launcher with a saved session of [username] and waits for the profile (a report names me). */
    private fun startSignedIn(username: String) {
        home = startWithSession(username).get()
        waitForProfile(username)
    }

    /**
     * Among all fragments of type T gathered from the activity's manager, takes the last one that
     * is both resumed and has a shown view. Returns null while the fragment is still starting or
     * is covered, so a fragment kept in the back stack does not count.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    private inline fun <reified T : Fragment> waitFor(): T {
        // The wait only yields a Boolean, so the fragment is looked up a second time once the wait
        // has passed.
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    private fun click(view: View) {
        // performClick returns false when the view has no click listener, so clicking a view that
        // reacts to nothing fails the test here rather than leaving a later wait to time out.
        assertTrue(view.performClick())
        settle()
    }

    /** Clicks the list's row showing [text] (or the view [viewId] in it). */
    private fun clickRow(fragment: Fragment, listId: Int, text: String, viewId: Int = View.NO_ID) {
        // The list is looked up once; the rows inside it are looked up again on every poll.
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        // A row matches when any TextView in its subtree has exactly this text, so "bo" would not
        // match a row showing "bob".
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
        waitUntil("a row '$text'") {
            // A RecyclerView creates its child rows only during layout. Forcing a 1080 by 1920
            // measure and layout on each poll makes rows appear for data that arrived after the
            // last pass.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row() != null
        }
        // With no viewId the row view itself takes the click; otherwise its child with that id
        // does, e.g. followIcon in a search result.
        click(if (viewId == View.NO_ID) row()!! else row()!!.findViewById(viewId))
    }

    /**
     * Flattens a view tree into its TextView texts in child order; EditTexts and Buttons count
     * because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aUserIsReportedByEmailFromTheirProfile() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bob@example.com", "secret123", "bob")
        // A mail app on the device, so the report goes by e-mail rather than to the policies page.
        val mail = Intent(Intent.ACTION_SEND).setType("message/rfc822")
        // Registering a handler for this exact intent makes the package manager's query find the
        // mail app, which sends the report down the e-mail path.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(mail,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })
        startSignedIn("ana")

        // The feed's darthVaderBtn opens the user search.
        click(waitFor<OutfitFeedFragment>().requireView().findViewById(R.id.darthVaderBtn))
        val search = waitFor<UserSearchFragment>()
        // The query is only a prefix of the name, so the test relies on the search results rather
        // than on an exact match.
        search.requireView().findViewById<EditText>(R.id.userSearchSearchInput).setText("bo")
        settle()
        clickRow(search, R.id.userSearchUsersList, "bob", R.id.followIcon)
        val profile = waitFor<PublicProfileFragment>()
        // The profile fragment can be resumed before its data arrives; waiting for "@bob" on
        // screen makes the menu act on bob.
        waitUntil("bob's profile") { visibleTexts(home).contains("@bob") }
        click(profile.requireView().findViewById(R.id.menuBtn))
        clickRow(waitFor<BottomMenuFragment>(), R.id.menuItemsList, "Report", R.id.menuItemContainer)

        // "Something else" opens the page with a free-text field whose content becomes the mail
        // body.
        clickRow(waitFor<ReportsFragment>(), R.id.reportsList, "Something else")
        val page = waitFor<ReportFragment>()
        page.binding.reportEmailInput.setText("He copies my designs")
        settle()
        click(page.binding.reportActionButton)

        // nextStartedActivity removes the intent from the application's queue, so it is the first
        // activity started since the app came up that is checked here.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertArrayEquals(arrayOf("support@app.example"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The subject names the signed-in reporter first and the reported profile second.
        assertEquals("Report from ana about bob", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("He copies my designs", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The profile opened from an outfit page (its creator's avatar) has the same Report in its menu. */
    @Test
    fun aUserIsReportedFromTheProfileOpenedOnTheirOutfit() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bob@example.com", "secret123", "bob")
        backend.addOutfit("bob", "Summer", "")
        startSignedIn("ana")

        clickRow(waitFor<OutfitFeedFragment>(), R.id.outfitFeedList, "Summer", R.id.outfitPreviewImage)
        val outfit = waitFor<io.jalroren.flows.outfitFlow.OutfitFragment>()
        // Until the outfit's creator has loaded, the avatar is not yet tied to bob.
        waitUntil("bob's outfit") { outfit.viewModel.currentUserName == "bob" }
        click(outfit.binding.outfitUserInfo.creatorAvatar)
        val profile = waitFor<PublicProfileFragment>()
        waitUntil("bob's profile") { visibleTexts(home).contains("@bob") }
        click(profile.requireView().findViewById(R.id.menuBtn))
        clickRow(waitFor<BottomMenuFragment>(), R.id.menuItemsList, "Report", R.id.menuItemContainer)
        clickRow(waitFor<ReportsFragment>(), R.id.reportsList, "Something else")
        waitFor<ReportFragment>()
    }

    /** Clicks the shown view with [text], or the nearest ancestor that takes clicks. */
    private fun clickText(text: String) {
        // A depth-first search that skips any subtree that is not shown and compares the whole
        // text, returning the first match in child order.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The search runs once in the wait and once more afterwards, so the view that is clicked
        // is the one found on screen at that moment.
        waitUntil("'$text' on screen") { find(home.window.decorView) != null }
        var v: View? = find(home.window.decorView)
        // Labels often have no listener of their own, so the walk climbs to the first ancestor
        // that has one. If none has one, v ends as null and the assertion fails.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }

    @Test
    fun aProductIsReportedFromItsPage() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val shirt = backend.addProduct("Linen shirt", "Acme", "25")
        // The product's id is passed with the outfit, so the outfit page lists that product.
        backend.addOutfit("bo", "Summer", "", shirt)
        val spam = backend.addReportType("Spam", "Advertising or repeated posts")
        startSignedIn("ana")

        clickRow(waitFor<OutfitFeedFragment>(), R.id.outfitFeedList, "Summer", R.id.outfitPreviewImage)
        waitFor<io.jalroren.flows.outfitFlow.OutfitFragment>()
        // The product card shows its brand and its name joined by " | ".
        clickText("Acme | Linen shirt")
        val product = waitFor<io.jalroren.flows.productFlow.ProductFragment>()
        // Waits until the page has loaded this very product, so the report goes to the id kept in
        // shirt.
        waitUntil("the product") { product.viewModel.productData.value?.id == shirt }
        click(product.requireView().findViewById(R.id.productMenuBtn))
        clickRow(waitFor<BottomMenuFragment>(), R.id.menuItemsList, "Report", R.id.menuItemContainer)
        clickRow(waitFor<ReportsFragment>(), R.id.reportsList, "Spam")
        clickText("Submit")
        // The comparison is with the whole list, so exactly one report must be recorded, naming
        // the product, the chosen report type's id and the reporter.
        waitUntil("the report") { backend.reports() == listOf("product $shirt reason $spam by ana") }
        waitUntil("the thanks") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Thank you, your report was sent" }
    }
}
