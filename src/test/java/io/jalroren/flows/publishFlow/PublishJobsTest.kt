/*
 * Drives the whole app under Robolectric through publishing a draft from the canvas and through
 * the challenge screens, checking both what the screens show and what the backend then stores.
 * Each test starts from a restarted backend with three accounts, seeds its own categories, tags,
 * drafts, outfits and challenges, and only then signs in through startAs, which every screen
 * helper depends on. The helpers find the resumed, visible fragment of a type, click or touch
 * views and then settle the main looper, lay out RecyclerViews at a fixed size so their rows
 * exist, and read paged-list items or the text handed to the share chooser. Assertions read saved
 * records back from the backend as JSON, or call its HTTP API with a user's token.
 */
package io.jalroren.flows.publishFlow

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.challengeFollow.ChallengeFragment
import io.jalroren.flows.challengeHistoryFlow.ChallengesHistoryFragment
import io.jalroren.flows.challengesFlow.ChallengesFragment
import io.jalroren.flows.challengesFlow.data.models.ui.ChallengeUiModel
import io.jalroren.flows.createChallengeFlow.CreateChallengeParentFragment
import io.jalroren.flows.createChallengeFlow.bottomSheet.DeleteChallengeBottomSheetDialogFragment
import io.jalroren.flows.createChallengeFlow.firstStepPage.CreateChallengeStep1Fragment
import io.jalroren.flows.createChallengeFlow.secondStepPage.CreateChallengeStep2Fragment
import io.jalroren.flows.createChallengeFlow.thirdStepPage.CreateChallengeStep3Fragment
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.dashboardFlow.designspage.DesignsFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.notificationsFlow.NotificationFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.TimeZone

/**
 * Jobs 36-41: publishing an outfit from the canvas, and challenges (browse, view, enter, history,
 * create/edit/delete), from the app's start against the stand-in; ana is me, bo and cy others.
 */
class PublishJobsTest : AppTest() {

    /**
     * Set by startAs. Every fragment lookup, window layout and started-activity check goes through
     * it, so no helper works before startAs has run.
     */
    private lateinit var home: JalrorenActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so it is recomputed on each read: every challenge ends seven days after the moment
     * it is created, not seven days after the class loads.
     */
    private val inAWeek get() = Instant.now().plus(7, ChronoUnit.DAYS)

    @Before
    fun freshBackend() {
        // Stopping before starting gives each test an empty backend. Without it, earlier seeds
        // would break the assertions that compare exact lists of titles.
        stopBackend()
        startBackend()
        // All three accounts share one password; startAs and the backend calls later refer to them
        // by the name given last.
        for (name in listOf("ana", "bo", "cy")) backend.addUser("$name@example.com", "secret123", name)
        backend.addStatusLevel("Newbie", 0, "newbie")
    }

    /**
     * Runs after every test, pass or fail, so a purchase completed in one test does not carry over
     * into the next.
     */
    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /** Starts the app with a saved session (job 1's path) and waits for home and the profile. */
    private fun startAs(name: String) {
        // The result is awaited with get(), so home is assigned before waitForProfile and before
        // any later lookup.
        home = startWithSession(name, canvasOpened = true).get()
        waitForProfile(name)
    }

    /**
     * Searches every fragment that all returns for the activity's manager and keeps the last one
     * that is both resumed and showing its view. It returns null while none is, for example before
     * a navigation settles. If two of the same type qualify, the one later in the list wins.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    private inline fun <reified T : Fragment> waitFor(): T {
        try {
            // waitUntil signals a timeout with an AssertionError; it is caught only to rethrow
            // with more context.
            waitUntil(T::class.java.simpleName) { shown<T>() != null }
        } catch (e: AssertionError) {
            // Appends the visible texts and the fragment list to the message, so a timeout shows
            // which screen the app actually reached.
            throw AssertionError("${e.message}; screen: ${visibleTexts(home)}; fragments: ${all(home.supportFragmentManager)}")
        }
        // The fragment is looked up again after the wait. If it stopped showing in between, the !!
        // throws here.
        return shown()!!
    }

    /** Clicks the view (a tab's radio button or chip toggles, with no click listener of its own). */
    private fun click(view: View) {
        // A CompoundButton with no listener returns false from performClick even though it still
        // toggles, so that case is let through; any other view must consume the click. settle then
        // runs the work the click posted before the next step.
        assertTrue(view.performClick() || view is android.widget.CompoundButton)
        settle()
    }

    /** A touch on a switch: pressed, then clicked (the screen's switches act only on a pressed change). */
    private fun touch(switch: View) {
        // The order matters: isPressed must be true while performClick toggles the switch and
        // false again afterwards, or later programmatic changes would also look like touches.
        // There is no settle here; callers settle or wait themselves.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
    }

    /**
     * Finds the view in the fragment's own view, so the id must belong to that fragment's layout.
     */
    private fun click(fragment: Fragment, id: Int) = click(fragment.requireView().findViewById(id))

    private fun type(fragment: Fragment, id: Int, text: String) {
        // setText replaces the whole text at once rather than typing key by key; settle then lets
        // the watchers' posted work run.
        fragment.requireView().findViewById<EditText>(id).setText(text)
        settle()
    }

    /**
     * Depth-first, so the texts come out in child order. Views that are neither TextViews nor
     * groups, such as images, add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of [list] whose texts include [text], once laid out. */
    private fun row(list: RecyclerView, text: String): View? {
        // A forced measure and layout at exactly 1080 by 1920 makes the RecyclerView create rows
        // for its current items. Only rows that fit in that height become children, so an item
        // further down yields null. The match is a substring, so "Beach" would also match a row
        // reading "Beach looks".
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    /** Clicks [viewId] in the row of [list] whose texts include [text]. */
    private fun clickRow(list: RecyclerView, text: String, viewId: Int) {
        // Waits first because the list fills asynchronously. The row is looked up again after the
        // wait rather than reused, in case a new layout replaced the child.
        waitUntil("a row '$text'") { row(list, text) != null }
        click(row(list, text)!!.findViewById(viewId))
    }

    /** The items a paged list shows, as [T]. */
    private inline fun <reified T> items(list: RecyclerView): List<T> =
        (list.adapter as PagedListAdapter<*, *>).currentList.orEmpty().filterIsInstance<T>()

    private fun chip(group: ChipGroup, text: String): Chip {
        // Every child is cast to Chip, so a child of another type would throw. The wait covers
        // chips that are added only once the data loads.
        waitUntil("the chip '$text'") { (0 until group.childCount).any { (group.getChildAt(it) as Chip).text.toString() == text } }
        // first throws if the chip vanished between the wait and this lookup. With duplicate
        // texts, the earliest child wins.
        return (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text.toString() == text }
    }

    /** The text the app last shared through the system's share sheet. */
    private fun sharedText(): String {
        // nextStartedActivity takes the intent off Robolectric's queue, so each share is read
        // once. Any earlier unread start would come out first and fail the chooser check.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text is the EXTRA_TEXT of the intent wrapped inside the chooser's
        // EXTRA_INTENT.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun openChallenges(): ChallengesFragment {
        // Selects the outfitsFlow item as a tap would; the result is the ChallengesFragment
        // awaited below.
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.outfitsFlow
        settle()
        return waitFor()
    }

    /**
     * Reads the adapter's current paged list rather than the views, so items that are not laid out
     * still count. The order is the list's order, which the tests compare exactly.
     */
    private fun challengeTitles(list: RecyclerView) = items<ChallengeUiModel>(list).map { it.title }

    private fun openChallenge(title: String): ChallengeFragment {
        // Opens the challenges screen first, so this works from any tab. The preview image is the
        // part of the row that is tapped.
        val list = openChallenges().binding.challengesContent.challengesList
        clickRow(list, title, R.id.challengePreviewImage)
        val page = waitFor<ChallengeFragment>()
        // The page shows before its data. The toolbar title matching is the sign that this
        // particular challenge has loaded.
        waitUntil("the challenge $title") { page.binding.challengeToolbar.challengeToolbarTitle.text == title }
        return page
    }

    /**
     * The titles of the challenge's entries in the order the currently selected tab gives them.
     */
    private fun entries(page: ChallengeFragment) = items<FeedOutfitUi>(page.binding.feedContent.challengeOutfitsList).map { it.title }

    /** An outfit of [owner] that takes part in [challenge]. */
    private fun entry(owner: String, title: String, challenge: Int) = backend.addOutfit(owner, title, "").also { backend.enterChallenge(it, challenge) }

    // ---- publishing (job 36)

    private val publishPage get() = shown<PublishOutfitFragment>()!!

    /** Me → Drafts → the draft's edit button: the canvas opens with it, finished. */
    private fun editDraft() {
        // Switches to the Me tab. The dashboard and then its designs list are awaited in that
        // order.
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.meFlow
        settle()
        waitFor<DashboardFragment>()
        val designs = waitFor<DesignsFragment>()
        // The drafts tab is where the single draft the test seeded appears.
        click(designs, R.id.draftsTab)
        val list = designs.requireView().findViewById<RecyclerView>(R.id.designsList)
        // Layout runs inside the wait on every poll, since rows exist only after a layout pass
        // that follows the data's arrival. Exactly one row is expected because each caller seeds
        // one draft.
        waitUntil("the draft") {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount == 1
        }
        // The first and only row's edit button opens that draft on the canvas.
        click(list.getChildAt(0).findViewById(R.id.editDesignButton))
        val canvas = waitFor<CanvasFragment>()
        // The canvas is treated as ready once its finished toolbar shows and it holds items;
        // Publish is tapped only after that.
        waitUntil("the draft on the canvas") { canvas.binding.finishedCanvasToolbar.root.isShown && !canvas.binding.canvas.isCanvasEmpty() }
    }

    /** The canvas's Publish opens the publish screen; fills its first page. */
    private fun startPublishing(title: String, description: String, category: String): PublishOutfitFragment {
        val canvas = waitFor<CanvasFragment>()
        // A layout pass of the screen, as the device makes one, gives the canvas its size for the preview.
        with(home.window.decorView) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // Publish is tapped only after the layout pass above, so the preview is taken from a sized
        // canvas.
        click(canvas.binding.finishedCanvasToolbar.publishBtn)
        val page = waitFor<PublishOutfitFragment>()
        val main = page.binding.publishOutfitMainPage
        // The categories and the outfit's saved fields load first (the progress hides after them).
        chip(main.publishOutfitCategories, category)
        // Checked after the chip wait, so a progress bar that has not yet appeared cannot end this
        // wait early.
        waitUntil("the publish screen loaded") { !page.binding.publishOutfitProgressBar.isShown }
        // Set after loading finishes, so the saved fields the screen fills in cannot overwrite
        // them.
        main.publishOutfitTitleInput.setText(title)
        main.PublishOutfitDescriptionInput.setText(description)
        settle()
        // The first category starts chosen; a second tap would unchoose it.
        chip(main.publishOutfitCategories, category).let { if (!it.isChecked) click(it) }
        return page
    }

    /** The publish screen's done page shows; Done closes it and the app goes to Me. */
    private fun finishPublishing(page: PublishOutfitFragment) {
        // Done is tapped only once the done page shows; the screen must then close and the Me
        // dashboard appear.
        waitUntil("the done page") { page.binding.publishOutfitDonePageContainer.isShown }
        click(page.binding.publishOutfitDoneToolbar.publishOutfitDoneButton)
        waitUntil("the publish screen to close") { shown<PublishOutfitFragment>() == null }
        waitFor<DashboardFragment>()
    }

    @Test
    fun job36_aDraftIsPublishedWithItsTitleHashtagsCategoryAndTags() {
        // The returned ids are what the saved category and tag arrays must hold. Streetwear and
        // Classic are added only so that choosing the wrong one would show.
        val looks = backend.addOutfitCategory("Looks")
        backend.addOutfitCategory("Streetwear")
        val boho = backend.addOutfitTag("styles", "Boho")
        backend.addOutfitTag("styles", "Classic")
        val party = backend.addOutfitTag("events", "Party")
        val twenties = backend.addOutfitTag("age_range", "20s")
        val summer = backend.addOutfitTag("seasons", "Summer")
        // The draft holds one product. Its returned id is the key that savedOutfit later reads
        // back and that the share link ends with.
        val draft = backend.addDraft("ana", "Draft", backend.addProduct("Linen shirt", "Acme", "25"))
        // Another user's outfit whose description holds the hashtag the suggestion list must
        // offer.
        backend.addOutfit("bo", "Sunday", "Late #brunch")
        startAs("ana")
        editDraft()

        val page = startPublishing("Summer look", "Light and easy #summer", "Looks")
        // bo published #brunch: typing its start shows it; a tap on it completes the hashtag.
        val suggestions = page.binding.publishOutfitMainPage.suggestSearchResultsLayout
        // The caret goes to the end before appending, because the suggestion is inserted relative
        // to the caret. The space keeps the typed hashtag a separate word.
        page.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.run { setSelection(length()); append(" #brun") }
        // A local function, so the suggestion row is looked up fresh both in the wait and at the
        // click instead of keeping an old view.
        fun brunch() = suggestions.suggestSearchList.children.firstOrNull { "#brunch" in texts(it) }
        waitUntil("the suggestion #brunch") { suggestions.root.isShown && brunch() != null }
        click(brunch()!!)
        // Remix starts allowed; turning it off or publishing privately (a touch) is premium: the offer
        // opens; closed, each switch is back as it was; opened again from remix, ana pays.
        val remix = page.binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch
        val private = page.binding.publishOutfitMainPage.publishOutfitPrivateSwitch
        // Checked before any touch: remix starts on for a draft with no saved setting.
        assertTrue(remix.isChecked)
        fun touchForOffer(switch: View) {
            touch(switch)
            waitUntil("the offer") { shown<SubscribeFragment>()?.binding?.subscribeButton?.isShown == true }
        }
        // Both switches are tried in turn. After each close, the wait requires remix still on and
        // private still off, which shows that closing the offer undid the touched switch.
        for (switch in listOf(remix, private)) {
            touchForOffer(switch)
            click(shown<SubscribeFragment>()!!.binding.subscribeCloseDialogButton)
            waitUntil("the offer to close") { shown<SubscribeFragment>() == null && remix.isChecked && !private.isChecked }
        }
        touchForOffer(remix)
        click(shown<SubscribeFragment>()!!.binding.subscribeButton)
        // completePurchaseFlow is retried until it succeeds, so the wait ends once the purchase
        // started by the subscribe button has completed.
        waitUntil("the purchase screen") { runCatching { BillingClient.completePurchaseFlow() }.isSuccess }
        // After paying, the screen checks premium again; the wait also covers that check's
        // progress bar going away.
        waitUntil("the offer to close and the premium check") { shown<SubscribeFragment>() == null && !page.binding.publishOutfitProgressBar.isShown }
        // "Looks" has tags: Upload leads to them, Publish sends them.
        click(page.binding.publishOutfitMainToolbar.inputDoneButton)
        waitUntil("the tags page") { page.binding.publishOutfitTagsPage.root.isShown }
        // The page's scroll goes back to its top once laid out (within 50 ms), before any swipe.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        val tags = page.binding.publishOutfitTagsPage
        // Each chip is scrolled to, as a swipe brings it up, and tapped once wholly on the screen.
        for ((group, text) in listOf(tags.publishOutfitStyle to "Boho", tags.publishOutfitEvents to "Party",
                tags.publishOutfitAge to "20s", tags.publishOutfitSeason to "Summer")) {
            val chip = chip(group, text)
            // With immediate set to true, the enclosing scroll moves at once; settle then runs the
            // resulting layout.
            chip.requestRectangleOnScreen(Rect(0, 0, chip.width, chip.height), true)
            settle()
            val seen = Rect()
            // The visible rect must span the chip's full height, so a chip half under an edge
            // fails here instead of being clicked.
            assertTrue("$text on screen", chip.getGlobalVisibleRect(seen) && seen.height() == chip.height)
            click(chip)
        }
        // The tags page's own publish button sends the outfit with the chosen tags.
        click(page.binding.outfitPublishInTagBtn)
        waitUntil("the done page") { page.binding.publishOutfitDonePageContainer.isShown }

        // Read back as JSON. The field names are the API's, for example ages for the age_range
        // tags.
        val outfit = backend.savedOutfit(draft)
        assertEquals("Summer look", outfit.get("title").asString)
        // The suggestion replaced the typed "#brun" with "#brunch": the description ends in the
        // full tag, and nothing of the fragment is left.
        assertEquals("Light and easy #summer #brunch", outfit.get("description").asString)
        assertEquals(looks, outfit.get("category").asInt)
        assertTrue(outfit.get("complete").asBoolean)
        // private stays false because the offer was closed each time the private switch was
        // touched. allow_remix is false because, once paid for, the remix touch took effect.
        assertFalse(outfit.get("private").asBoolean)
        assertFalse(outfit.get("allow_remix").asBoolean)
        assertEquals(listOf(boho), outfit.getAsJsonArray("styles").map { it.asInt })
        assertEquals(listOf(party), outfit.getAsJsonArray("events").map { it.asInt })
        assertEquals(listOf(twenties), outfit.getAsJsonArray("ages").map { it.asInt })
        assertEquals(listOf(summer), outfit.getAsJsonArray("seasons").map { it.asInt })
        // The image key in the saved outfit must name media the backend actually received, so the
        // preview was uploaded.
        assertTrue(backend.hasMedia(outfit.get("image_key").asString))

        click(page.binding.publishOutfitDonePage.publishOutfitShareButton)
        // The link ends with the draft's id, because the published outfit keeps the draft's id.
        assertTrue(sharedText().endsWith("outfit-preview/$draft"))
        finishPublishing(page)
    }

    @Test
    fun backFromTheTagsPageTheMainPageShowsNoPublishButton() {
        backend.addOutfitCategory("Looks")
        backend.addOutfitTag("styles", "Boho")
        backend.addDraft("ana", "Draft", backend.addProduct("Linen shirt", "Acme", "25"))
        startAs("ana")
        editDraft()
        val page = startPublishing("Summer look", "", "Looks")
        // Upload reaches the tags page because the category has a tag; its publish button shows
        // there.
        click(page.binding.publishOutfitMainToolbar.inputDoneButton)
        waitUntil("the tags page") { page.binding.outfitPublishInTagBtn.isShown }
        click(page.binding.publishOutfitTagsToolbar.publishOutfitTagsBackIcon)
        waitUntil("the main page") { page.binding.publishOutfitMainPage.root.isShown }
        // That button belongs to the tags page only, so going back must hide it along with the
        // page.
        assertFalse(page.binding.outfitPublishInTagBtn.isShown)
    }

    @Test
    fun aHashtagSuggestionTappedWithTheCaretBeforeEveryHashIsInsertedAtTheCaret() {
        backend.addOutfitCategory("Looks")
        backend.addDraft("ana", "Draft", backend.addProduct("Linen shirt", "Acme", "25"))
        backend.addOutfit("bo", "Sunday", "Late #brunch")
        startAs("ana")
        editDraft()
        val page = startPublishing("Summer look", "Late", "Looks")
        val input = page.binding.publishOutfitMainPage.PublishOutfitDescriptionInput
        val suggestions = page.binding.publishOutfitMainPage.suggestSearchResultsLayout
        input.run { setSelection(length()); append(" #brun") }
        fun brunch() = suggestions.suggestSearchList.children.firstOrNull { "#brunch" in texts(it) }
        waitUntil("the suggestion #brunch") { suggestions.root.isShown && brunch() != null }
        // The caret moves to the start, before any "#", while the suggestions show.
        input.setSelection(0)
        click(brunch()!!)
        // Worked through: the text "Late #brun" with the caret at 0 becomes "#brunchLate #brun".
        // The tag goes in at the caret, and the typed fragment after it is left as it was.
        assertEquals("#brunchLate #brun", input.text.toString())
    }

    /** [name]'s request to the stand-in's API, as their app would send it; returns the answer's body. */
    private fun api(name: String, method: String, path: String): String {
        // A plain HttpURLConnection to the backend's API base plus the given path.
        val http = URL(backend.apiUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        // A freshly issued access token for the user, sent with the JWT scheme.
        http.setRequestProperty("Authorization", "JWT ${backend.issueTokens(name).access()}")
        // getInputStream throws for an error status, so a failed call fails the test. Otherwise
        // the whole body is returned as text.
        return http.inputStream.bufferedReader().readText()
    }

    /** What [name]'s feed (GET outfits/feed/) lists. */
    private fun feedTitlesOf(name: String): List<String> =
        JsonParser.parseString(api(name, "GET", "outfits/feed/?page=1&page_size=50")).asJsonObject
            .getAsJsonArray("results").map { it.asJsonObject.get("title").asString }

    @Test
    fun aPrivateOutfitIsNotInAnotherUsersFeed() {
        backend.addOutfitCategory("Looks")
        backend.addOutfitCategory("Streetwear")
        // Premium is set before sign-in, so the private touch takes effect without the offer.
        backend.setPremium("ana", true)
        val draft = backend.addDraft("ana", "Draft", backend.addProduct("Linen shirt", "Acme", "25"))
        // With remix off on the draft, the test checks that the screen starts from the saved value
        // rather than its default of on.
        backend.setAllowRemix(draft, false)
        startAs("ana")
        editDraft()
        // A public outfit of the same owner, which the other user's feed must list and nothing
        // else.
        backend.addOutfit("ana", "Public one", "")
        val page = startPublishing("Secret look", "", "Streetwear")
        // Typed key by key (the second key at position 1, one character inserted), all of it is published.
        page.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.run { setText("o"); append("k") }
        settle()
        // The draft's remix setting shows, and is published, as it was.
        assertFalse(page.binding.publishOutfitMainPage.publishOutfitAllowRemixSwitch.isChecked)
        // Private publishing is premium: a touch on the switch.
        touch(page.binding.publishOutfitMainPage.publishOutfitPrivateSwitch)
        settle()
        // A touch triggers a premium check whose progress bar must be gone before Upload.
        waitUntil("the premium check") { !page.binding.publishOutfitProgressBar.isShown }
        // "Streetwear" has no tags: Upload publishes at once.
        click(page.binding.publishOutfitMainToolbar.inputDoneButton)
        finishPublishing(page)

        // "o" with "k" appended yields "ok", so the saved description must hold both keystrokes.
        assertEquals("ok", backend.savedOutfit(draft).get("description").asString)
        assertTrue(backend.savedOutfit(draft).get("private").asBoolean)
        assertFalse(backend.savedOutfit(draft).get("allow_remix").asBoolean)
        assertTrue(backend.savedOutfit(draft).get("complete").asBoolean)
        // Fetched with the other user's token over the API. The private "Secret look" must be
        // absent while the public outfit shows.
        assertEquals(listOf("Public one"), feedTitlesOf("bo"))
    }

    // ---- challenges

    @Test
    fun job37_challengesArePopularRecentOrFromPeopleIFollow() {
        // Entries give Beach two, City one and Snow none, which sets the popular order. Creation
        // order sets the recent order, newest first.
        val beach = backend.addChallenge("bo", "Beach", "Beach looks", inAWeek)
        backend.addChallenge("bo", "Snow", "Snow looks", inAWeek)
        val city = backend.addChallenge("cy", "City", "City looks", inAWeek)
        entry("bo", "Sand", beach)
        entry("cy", "Shore", beach)
        entry("cy", "Street", city)
        // The signed-in user follows only the third account, so the following tab must show that
        // account's City alone.
        backend.follow("ana", "cy")
        startAs("ana")

        val challenges = openChallenges()
        val list = challenges.binding.challengesContent.challengesList
        // Popular is by entry count: Beach (2), City (1), Snow (0).
        waitUntil("the popular challenges") { challengeTitles(list) == listOf("Beach", "City", "Snow") }
        // The popular tab starts selected without a tap.
        assertTrue(challenges.binding.challengesToolbar.challengesPopularContentTab.isChecked)
        click(challenges, R.id.challengesRecentContentTab)
        // Recent is newest first, the reverse of creation: City, Snow, Beach.
        waitUntil("the recent challenges") { challengeTitles(list) == listOf("City", "Snow", "Beach") }
        click(challenges, R.id.challengesFollowingContentTab)
        waitUntil("the challenges of people I follow") { challengeTitles(list) == listOf("City") }
    }

    @Test
    fun job38_aChallengeShowsItsEntriesByPopularityLikesAndDateAndSharesItsLink() {
        val beach = backend.addChallenge("bo", "Beach", "Show your beach looks", inAWeek)
        val dunes = entry("cy", "Dunes", beach)
        val sunset = entry("bo", "Sunset", beach)
        val waves = entry("cy", "Waves", beach)
        // Comment counts, 5 on Dunes and 3 on Waves, decide the popular order; the single like on
        // Sunset decides the liked order.
        repeat(5) { backend.addComment("bo", dunes, "Nice $it", 0) }
        repeat(3) { backend.addComment("bo", waves, "Cool $it", 0) }
        // The like goes through the HTTP API as another user, before the app starts.
        api("cy", "POST", "outfits/$sunset/like/")
        startAs("ana")

        val page = openChallenge("Beach")
        assertTrue(visibleTexts(home).contains("Show your beach looks"))
        // Popular follows the comment counts: Dunes (5), Waves (3), Sunset (0).
        waitUntil("the popular entries") { entries(page) == listOf("Dunes", "Waves", "Sunset") }
        // An entry's preview is its image, sized for the list.
        assertEquals(backend.savedOutfit(dunes).get("image_original_url").asString + "/fit-in/0x450",
            items<FeedOutfitUi>(page.binding.feedContent.challengeOutfitsList).first { it.title == "Dunes" }.imagePreviewUrl)
        // Tabs are chosen by position: 1 is most liked, 2 is recent.
        page.binding.challengeTabs.getTabAt(1)!!.select()
        // Sunset, the only liked entry, comes first.
        waitUntil("the most liked entries") { entries(page) == listOf("Sunset", "Waves", "Dunes") }
        page.binding.challengeTabs.getTabAt(2)!!.select()
        // Recent is newest first, the reverse of the order the entries were created.
        waitUntil("the recent entries") { entries(page) == listOf("Waves", "Sunset", "Dunes") }

        click(page.binding.challengeToolbar.challengeShareBtn)
        // Sharing from the toolbar goes through the chooser; its text must end with the
        // challenge's link built from its id.
        assertTrue(sharedText().endsWith("https://app.example/challenge/$beach"))
    }

    /**
     * Issue 40: the end is the server's UTC time, so on a device at UTC+14 3.5 days left still read 3.
     * Issue 44: a challenge that ended a day and a half before has 0 days left, not -1.
     */
    @Test
    fun aChallengesDaysLeftReadItsEndInUtc() {
        // The default zone is JVM-wide, so it is saved here and restored in finally; otherwise
        // every later test would run in the changed zone.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"))
        try {
            backend.addChallenge("bo", "Beach", "Show your beach looks", Instant.now().plus(84, ChronoUnit.HOURS))
            backend.addChallenge("bo", "Dunes", "Show your dune looks", Instant.now().minus(36, ChronoUnit.HOURS))
            startAs("ana")
            val list = openChallenges().binding.challengesContent.challengesList
            waitUntil("0 days left on the ended challenge's card") {
                // The ended challenge is checked on its list card, and the running one below on
                // its page, so both places that show days left are covered.
                row(list, "Dunes")?.findViewById<TextView>(R.id.challengeRestDay)?.text?.toString() == "0"
            }
            val page = openChallenge("Beach")
            waitUntil("3 days left") { page.binding.challengeContainer.challengeInfoRestDay.text.toString() == "3" }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aChallengeOpensFromAFeedCardsBadgeAndFromItsNotification() {
        // Following the creator puts their entry in the home feed, where its card carries the
        // challenge badge.
        backend.follow("ana", "bo")
        val beach = backend.addChallenge("bo", "Beach", "Show your beach looks", inAWeek)
        entry("bo", "Sunset", beach)
        startAs("ana")

        val feed = waitFor<OutfitFeedFragment>()
        // The row is found by the entry's title, and its challenge avatar is the badge that is
        // tapped.
        clickRow(feed.binding.feedContent.outfitFeedList, "Sunset", R.id.challengeAvatar)
        waitUntil("the challenge") { shown<ChallengeFragment>()?.binding?.challengeToolbar?.challengeToolbarTitle?.text == "Beach" }
        // Back returns to the feed for the second route.
        click(shown<ChallengeFragment>()!!.binding.challengeToolbar.challengeBackBtn)

        click(waitFor<OutfitFeedFragment>().requireView().findViewById(R.id.notifyBtn))
        val notifications = waitFor<NotificationFragment>()
        // The notification row is found by the challenge's title, and its first action area is
        // tapped.
        clickRow(notifications.requireView().findViewById(R.id.notificationsList), "Beach", R.id.notificationAction1ClickArea)
        waitUntil("the challenge") { shown<ChallengeFragment>()?.binding?.challengeToolbar?.challengeToolbarTitle?.text == "Beach" }
    }

    /** Job 39, and the rule that an outfit published from a challenge is among its entries. */
    @Test
    fun job39_anOutfitMadeFromAChallengeEntersIt() {
        backend.addOutfitCategory("Looks")
        backend.addOutfitCategory("Streetwear")
        // Text on the canvas is premium (job 29).
        backend.setPremium("ana", true)
        val beach = backend.addChallenge("bo", "Beach", "Show your beach looks", inAWeek)
        entry("bo", "Sunset", beach)
        startAs("ana")

        // Creating from the challenge page opens the canvas. Text is added below so the canvas is
        // not empty when Publish is tapped.
        click(openChallenge("Beach").binding.challengeContainer.challengeOutfitCreateBtn)
        val canvas = waitFor<CanvasFragment>()
        click(canvas.binding.inactiveCanvasBottomToolbar.addTextBtn)
        val editor = waitFor<TextEditorFragment>()
        type(editor, R.id.editorText, "Sea breeze")
        click(editor, R.id.editDoneBtn)
        // Both conditions must hold: the editor has closed, and the text has landed on the canvas.
        waitUntil("the text on the canvas") { shown<TextEditorFragment>() == null && !canvas.binding.canvas.isCanvasEmpty() }
        click(canvas.binding.canvas)
        val page = startPublishing("Sea breeze", "", "Streetwear")
        // Streetwear has no tags here, so Upload publishes at once.
        click(page.binding.publishOutfitMainToolbar.inputDoneButton)
        finishPublishing(page)

        // single() fails unless publishing produced exactly one outfit for the user.
        val outfit = backend.outfitsOf("ana").single()
        // event_outfit_promotion holds the challenge id, which is what ties the new outfit to the
        // challenge.
        assertEquals(beach, backend.savedOutfit(outfit).get("event_outfit_promotion").asInt)
        val challenge = openChallenge("Beach")
        // Compared as a set, so only membership is checked, not order.
        waitUntil("the new entry") { entries(challenge).toSet() == setOf("Sunset", "Sea breeze") }
        // Two participants: the creator's own entry and the new outfit's owner.
        assertEquals(2, backend.challengeOf(beach)!!.get("users_participated_count").asInt)
    }

    @Test
    fun job40_myHistoryListsTheChallengesICreatedAndThoseIEntered() {
        // One challenge the user created, one they entered and one they did neither with, so each
        // tab must list exactly one.
        backend.addChallenge("ana", "Mine", "My challenge", inAWeek)
        val beach = backend.addChallenge("bo", "Beach", "Beach looks", inAWeek)
        backend.addChallenge("bo", "Snow", "Snow looks", inAWeek)
        entry("ana", "My entry", beach)
        startAs("ana")

        click(openChallenges(), R.id.challengesHistoryBtn)
        val history = waitFor<ChallengesHistoryFragment>()
        val list = history.binding.challengesHistoryContent.challengesList
        waitUntil("the challenges I created") { challengeTitles(list) == listOf("Mine") }
        // The tab for challenges the user created starts selected.
        assertTrue(history.binding.challengesHistoryToolbar.challengesHistoryMeContentTab.isChecked)
        click(history, R.id.challengesHistoryParticipatedContentTab)
        waitUntil("the challenges I entered") { challengeTitles(list) == listOf("Beach") }
    }

    /** Answers the image picker the app started (GetContent) with an image (one of the app's own PNGs). */
    private fun pickImage() {
        // An android.resource URI to one of the app's own drawables, so the picker result points
        // at an image the app can open.
        val image = Uri.parse("android.resource://${app.packageName}/drawable/browse_collection_preview_placeholder")
        var request: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult takes the queued request; also stores it before the null
        // check ends the wait.
        waitUntil("the image picker") { shadowOf(home).nextStartedActivityForResult?.also { request = it } != null }
        // The result is sent back with the request's own intent, so Robolectric delivers it to
        // whatever started the picker.
        shadowOf(home).receiveResult(request!!.intent, Activity.RESULT_OK, Intent().setData(image))
        settle()
    }

    @Test
    fun job41_aPremiumUserCreatesEditsAndDeletesAChallenge() {
        // Creating a challenge requires premium; without it the offer opens instead, as the last
        // test shows.
        backend.setPremium("ana", true)
        startAs("ana")

        click(openChallenges(), R.id.challengesCreateBtn)
        val step1 = waitFor<CreateChallengeStep1Fragment>()
        // The title shows no error untouched or valid; Next with it empty shows one.
        val title = step1.binding.createChallengeStep1Content.createChallengeStep1TitleInput
        // Untouched, the title shows no error; only pressing Next validates it.
        assertNull(title.error)
        click(step1, R.id.createChallengeStep1MainNextBtn)
        // Next with an empty title sets the app's validation string as the field's error.
        assertEquals(app.getString(R.string.validation_error), title.error?.toString())
        // Creating shows the create toolbar, and each label sits over its own field.
        assertTrue(step1.binding.createChallengeStep1Toolbar.root.isShown && !step1.binding.editChallengeStep1Toolbar.root.isShown)
        step1.binding.createChallengeStep1Content.run {
            // Requiring 0 < label bottom rules out views that were never laid out, where every
            // edge is 0 and the rest of the chain would pass trivially.
            assertTrue(0 < editCollectionTitleLabel.bottom && editCollectionTitleLabel.bottom <= createChallengeStep1TitleContainer.top &&
                createChallengeStep1TitleContainer.bottom <= createChallengeStep1DescriptionLabel.top &&
                createChallengeStep1DescriptionLabel.bottom <= createChallengeStep1DescriptionContainer.top)
        }
        type(step1, R.id.createChallengeStep1TitleInput, "Red week")
        // Typing a valid title clears the error left by the failed Next.
        assertNull(title.error)
        type(step1, R.id.createChallengeStep1DescriptionInput, "Wear red")
        click(step1, R.id.createChallengeStep1MainNextBtn)
        val step2 = waitFor<CreateChallengeStep2Fragment>()
        click(step2, R.id.createChallengeStep2AddImageButton)
        pickImage()
        click(step2, R.id.createChallengeStep2PublishBtn)
        val step3 = waitFor<CreateChallengeStep3Fragment>()
        // The user's only challenge is the new one; its id is used to check the stored title, the
        // uploaded image and the shared link.
        val id = backend.challengesOf("ana").single()
        assertEquals("Red week", backend.challengeOf(id)!!.get("title").asString)
        // The picked image was uploaded under a key built from the challenge's id.
        assertTrue(backend.hasMedia("challenges/$id.png"))
        click(step3, R.id.createChallengeStep3ShareButton)
        assertTrue(sharedText().endsWith("https://app.example/challenge/$id"))
        // Done closes the wizard, so the challenge can then be opened from the list.
        click(step3, R.id.createChallengeStep3DoneButton)

        // Edit: the owner's edit button opens the wizard filled in.
        click(openChallenge("Red week").binding.challengeToolbar.challengeEditBtn)
        // The same step-one fragment serves editing; the edit toolbar replaces the create toolbar.
        val edit = waitFor<CreateChallengeStep1Fragment>()
        assertTrue(edit.binding.editChallengeStep1Toolbar.root.isShown && !edit.binding.createChallengeStep1Toolbar.root.isShown)
        assertEquals("Red week", edit.binding.createChallengeStep1Content.createChallengeStep1TitleInput.text.toString())
        // setText replaces the loaded title outright.
        type(edit, R.id.createChallengeStep1TitleInput, "Red month")
        click(edit, R.id.createChallengeStep1MainNextBtn)
        click(waitFor<CreateChallengeStep2Fragment>(), R.id.createChallengeStep2PublishBtn)
        // Publishing an edit returns to the challenge page, whose title must show the new name.
        waitUntil("the challenge renamed") {
            shown<ChallengeFragment>()?.binding?.challengeToolbar?.challengeToolbarTitle?.text == "Red month"
        }
        assertEquals("Red month", backend.challengeOf(id)!!.get("title").asString)

        // Delete: the edit page's delete, its confirmation, then the sheet's delete.
        click(shown<ChallengeFragment>()!!.binding.challengeToolbar.challengeEditBtn)
        // The delete button appears only on the edit toolbar.
        click(waitFor<CreateChallengeStep1Fragment>(), R.id.editChallengeStep1deleteButton)
        // The latest dialog is the confirmation the delete button opened; its positive button
        // confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Confirming leads to a bottom sheet, and its own delete button is the step that removes
        // the challenge.
        click(waitFor<DeleteChallengeBottomSheetDialogFragment>().requireView().findViewById(R.id.deleteChallengeSheetDeleteButton))
        // Both must hold: the backend no longer has the challenge, and its page has closed.
        waitUntil("the challenge deleted") { backend.challengeOf(id) == null && shown<ChallengeFragment>() == null }
    }

    @Test
    fun creatingAChallengeStopsAtTheSubscribeOfferForAUserWhoHasNotPaid() {
        startAs("ana")
        click(openChallenges(), R.id.challengesCreateBtn)
        // Without premium, the create button leads to the subscribe offer.
        waitFor<SubscribeFragment>()
        // The create wizard never opened.
        assertNull(shown<CreateChallengeParentFragment>())
        // Nothing was stored for the user.
        assertTrue(backend.challengesOf("ana").isEmpty())
    }
}
