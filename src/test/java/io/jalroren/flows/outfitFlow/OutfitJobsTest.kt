/*
 * Runs the home feed, the outfit page, its comments and the bottom bar end to end under
 * Robolectric. Each test restarts the backend, seeds users, outfits and other records, and starts
 * the app with a saved session through startSignedIn. It then drives the UI by the texts on
 * screen. The helpers build on each other: roots reads every window's root view by reflection, and
 * find walks the shown views beneath them. waitFor polls for an exact text, and scrollTo moves
 * each list through its items. click climbs to the nearest view that takes clicks and settles the
 * looper. Assertions compare the screen with the backend's record of likes, comments and reports.
 */
package io.jalroren.flows.outfitFlow

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Jobs 8-10 of the home feed and the outfit page (browse the feed, view an outfit, like it), from
 * the app's start signed in against the stand-in, and the bottom bar that leads there.
 */
class OutfitJobsTest : AppTest() {

    /**
     * Set by startSignedIn; every helper that reads home needs it to have run.
     */
    lateinit var home: JalrorenActivity

    /** A stand-in of its own for each test, which seeds the same users. */
    @Before
    fun freshBackend() {
        restartBackend()
    }

    /** Starts the app from its launcher with a saved session of [username] and waits for the home feed and the profile. */
    fun startSignedIn(username: String) {
        // Keeps only the activity, not its controller.
        home = startWithSession(username).get()
        waitUntil("the feed") { shown<OutfitFeedFragment>() != null }
        waitForProfile(username)
    }

    /**
     * Looks only at the activity's top-level fragment manager, not at child fragments. When
     * several fragments of type T are visible, it picks the last one added.
     */
    inline fun <reified T : Fragment> shown(): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.isVisible }

    /** Every window's root view (the activity, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        // WindowManagerGlobal holds the root view of every window in the process, in the order the
        // windows were added. The list is copied so that windows opening or closing during a walk
        // don't change it.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        return ArrayList(views.get(global.getMethod("getInstance").invoke(null)) as List<View>)
    }

    fun find(root: View? = null, predicate: (View) -> Boolean): View? {
        fun walk(v: View): View? {
            // A view that isn't shown prunes its whole subtree, so hidden views never match and
            // are never descended into.
            if (!v.isShown) return null
            if (predicate(v)) return v
            // Depth first: a parent is tested before its children, and the first match ends the
            // walk.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        // Without a root, windows are searched newest first. A popup menu's "Delete", for example,
        // is found before any same text in the activity beneath it.
        return (root?.let { listOf(it) } ?: roots().reversed()).firstNotNullOfOrNull(::walk)
    }

    fun textView(text: String, root: View? = null) = find(root) { it is TextView && it.text.toString() == text }
    fun textStarting(text: String, root: View? = null) = find(root) { it is TextView && it.text.startsWith(text) }

    /** Clicks the view, or the nearest ancestor that takes clicks. */
    fun click(view: View?) {
        var v: View? = view ?: throw AssertionError("nothing to click")
        // Climbs through the parents until a view has a click listener or is a CompoundButton. If
        // none does, v ends as null and the !! below throws.
        while (v != null && !v.hasOnClickListeners() && v !is android.widget.CompoundButton) v = v.parent as? View
        // A CompoundButton may have no listener, so performClick returns false, but it still
        // toggles; the assert accepts that.
        assertTrue(v!!.performClick() || v is android.widget.CompoundButton)
        settle()
    }

    fun click(text: String) = click(waitFor(text))

    /** Waits for [text] on screen (under [root] when given), scrolling the lists that show it. */
    fun waitFor(text: String, root: View? = null): View {
        try {
            // Each poll first looks for the text, then tries scrolling; either finding it ends the
            // wait.
            waitUntil("\"$text\" on screen") { textView(text, root) != null || scrollTo(text, root) }
        } catch (e: AssertionError) {
            // On a timeout, the message lists every non-blank text on screen and the activity's
            // fragments. The predicates always return false so that every shown view is visited.
            val shown = mutableListOf<String>()
            find { if (it is TextView && it.text.isNotBlank()) shown += it.text.toString(); false }
            roots().forEach { root -> find(root) { if (it is TextView && it.text.isNotBlank()) shown += it.text.toString(); false } }
            throw AssertionError("${e.message}; screen: $shown; fragments: ${home.supportFragmentManager.fragments}")
        }
        // The view is looked up again, because a scroll during the wait may have rebound the list.
        return textView(text, root)!!
    }

    /** Scrolls each list on screen through its items until one shows [text]. */
    fun scrollTo(text: String, root: View? = null): Boolean {
        val lists = mutableListOf<androidx.recyclerview.widget.RecyclerView>()
        (root?.let { listOf(it) } ?: roots()).forEach { r -> find(r) { if (it is androidx.recyclerview.widget.RecyclerView) lists += it; false } }
        // Moves through positions 0 until itemCount, settling after each one, so a list of n items
        // costs up to n settles. The lists are gathered once per call, so a list that appears
        // meanwhile is only scanned on the next poll.
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            settle()
            if (textView(text, root) != null) return true
        }
        return false
    }

    /** The list item (a direct child of a RecyclerView) showing [text]. */
    fun itemOf(text: String, root: View? = null): View {
        var v: View = waitFor(text, root)
        // Climbs from the text's view to the direct child of a RecyclerView. For example, the
        // title "Summer | Light look" leads to its whole card. If the text is in no list, the
        // climb reaches a non-View parent and the cast throws.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Fails with a NullPointerException when the feed isn't the visible fragment.
     */
    fun feed() = shown<OutfitFeedFragment>()!!.binding

    /** A finger's pull down from the top of [view], in steps, through the window, to a refresh. */
    fun pullDown(view: View) {
        // The gesture starts 10 pixels below the view's top edge, at its horizontal centre, in
        // window coordinates.
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + 10f
        // One down time is shared by every event, so all of them form a single gesture.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) {
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
            settle()
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Ten moves of 40 pixels each pull the finger 400 pixels down before it lifts at the same
        // offset.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 40f)
        touch(MotionEvent.ACTION_UP, 400f)
        // The pull sets the spinner going, whose animation's end starts the refresh: Robolectric draws
        // no frames, so that end is signalled here as the last frame would.
        val swipe = feed().root
        waitUntil("the spinner") { swipe.isRefreshing }
        // mCircleView is the spinner's private view; calling its onAnimationEnd by reflection runs
        // what SwipeRefreshLayout does at that moment.
        val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(swipe)
        spinner.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** The titles of the feed's outfits, in order. */
    fun feedTitles(): List<String> =
        (feed().feedContent.outfitFeedList.adapter as androidx.paging.PagedListAdapter<*, *>).currentList.orEmpty()
            .filterIsInstance<io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi>().map { it.title }

    // ---- job 8

    @Test
    fun theFeedShowsOutfitsByCategoryAndFromFollowedUsersAndRefreshes() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        backend.addUser("cy@example.com", "secret123", "cy")
        // Only Summer is put in Casual; Party stays empty, and Night has no category.
        val casual = backend.addOutfitCategory("Casual")
        backend.addOutfitCategory("Party")
        backend.setOutfitCategory(backend.addOutfit("bo", "Summer", "Light look"), casual)
        backend.addOutfit("cy", "Night", "")
        startSignedIn("ana")
        val noFollowed = "No designs from people you follow yet"

        // With no filter picked, both outfits show, with Night, added last, first.
        waitUntil("the feed's outfits") { feedTitles() == listOf("Night", "Summer") }
        assertFalse(noFollowed in visibleTexts(home))
        waitFor("Following")
        waitFor("Party")
        click("Casual")
        waitUntil("the Casual outfits") { feedTitles() == listOf("Summer") }
        click("Party")
        // Party has no outfits, so the list becomes empty.
        waitUntil("the Party outfits") { feedTitles().isEmpty() }
        click("Following")
        // ana follows nobody yet, so the Following filter shows the empty message and the prompt
        // to find people.
        waitFor(noFollowed)
        waitFor("Find people to follow")

        backend.follow("ana", "bo")
        backend.addOutfit("bo", "Autumn", "")
        pullDown(feed().feedContent.outfitFeedList)
        // Following bo and pulling to refresh brings in bo's new Autumn above Summer; cy's Night
        // is left out because ana doesn't follow cy.
        waitUntil("the followed users' outfits") { feedTitles() == listOf("Autumn", "Summer") }
        assertFalse(noFollowed in visibleTexts(home))
    }

    // ---- job 9

    @Test
    fun aCardOpensTheOutfitWithItsProductsCommentsSimilarOutfitsAndChallenge() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val shirt = backend.addProduct("Linen shirt", "Acme", "25")
        backend.addOutfit("bo", "Winter", "")
        val outfit = backend.addOutfit("bo", "Summer", "Light look", shirt)
        // The challenge ends 30 hours after the seeding.
        val challenge = backend.addChallenge("bo", "Beach week", "Show your beach looks", Instant.now().plus(30, ChronoUnit.HOURS))
        backend.enterChallenge(outfit, challenge)
        backend.addComment("ana", outfit, "Love it", 0)
        startSignedIn("ana")

        waitUntil("the feed's outfits") { feedTitles().contains("Summer") }
        // The card's caption joins the title and the description with " | ".
        click(itemOf("Summer | Light look").findViewById(R.id.outfitPreviewImage))
        waitUntil("the outfit page") { shown<OutfitFragment>() != null }
        // The product line reads "brand | name".
        waitFor("Acme | Linen shirt")
        waitFor("Love it")
        // Loaded: the page's actions show, not the skeleton's placeholder.
        with(shown<OutfitFragment>()!!.binding) { assertTrue(outfitInteractionPanel.root.isShown && !outfitCommentAreaDividerSkeleton.isShown) }
        // bo's other outfit, Winter, must appear inside the similar outfits list, not elsewhere on
        // screen.
        waitUntil("the similar outfits") { textView("Winter", shown<OutfitFragment>()!!.binding.similarOutfitsList) != null }
        val badge = shown<OutfitFragment>()!!.binding.outfitInfo.outfitChallengePromotion
        waitUntil("the challenge badge") { badge.isShown && badge.text.contains("Beach week") }
        click(badge)
        waitFor("Show your beach looks")
        // The end was set 30 hours ahead, and some time passes before the balloon shows, so its
        // countdown may start with either 29: or 30:.
        waitUntil("the balloon's countdown") { textStarting("29:") != null || textStarting("30:") != null }
    }

    /** An outfit gone from the stand-in before its card is tapped: the page's load fails, and its skeleton ends all the same. */
    @Test
    fun anOutfitGoneBeforeItOpensShowsTheErrorAndNoSkeleton() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        startSignedIn("ana")
        waitUntil("the feed's outfits") { feedTitles() == listOf("Summer") }
        // The outfit is made private only after its card is listed, so the card can still be
        // tapped while loading its page fails.
        backend.setOutfitPrivate(outfit, true)

        click(itemOf("Summer").findViewById(R.id.outfitPreviewImage))
        waitUntil("the outfit page") { shown<OutfitFragment>() != null }
        // The load's error is expected as a toast.
        waitUntil("the error") { org.robolectric.shadows.ShadowToast.getLatestToast() != null }
        settle()
        with(shown<OutfitFragment>()!!.binding) {
            assertFalse("the skeleton is still shown", outfitUserInfoSkeleton.root.isShown || outfitCommentsAreaSkeleton.root.isShown)
        }
    }

    // ---- job 10

    @Test
    fun theHeartOnAFeedCardLikesAndUnlikesTheOutfit() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        startSignedIn("ana")

        waitUntil("the feed's outfits") { feedTitles() == listOf("Summer") }
        click(itemOf("Summer").findViewById(R.id.likesCount))
        waitUntil("the like") { backend.outfitLikes(outfit) == 1 }
        // The card is found again on each poll, because binding the like may replace its view.
        waitUntil("the count") { (itemOf("Summer").findViewById<TextView>(R.id.likesCount)).text == "1" }
        // A tap while the like request still runs is ignored (SharedViewModel's likeJob): tap again, as a person would.
        waitUntil("the unlike") {
            if (backend.outfitLikes(outfit) != 0) click(itemOf("Summer").findViewById(R.id.likesCount))
            backend.outfitLikes(outfit) == 0
        }
    }

    /** A like on the outfit page counts once (the page and the stand-in agree), and a second tap undoes it. */
    @Test
    fun aLikeIsCountedOnceAndUndone() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        backend.addUser("cy@example.com", "secret123", "cy")
        val outfit = backend.addOutfit("bo", "Summer", "")
        startSignedIn("ana")
        waitUntil("the feed's outfits") { feedTitles() == listOf("Summer") }
        click(itemOf("Summer").findViewById(R.id.outfitPreviewImage))
        // Waits until the page's outfit has loaded, so the load's own like count can't overwrite
        // the tap's result.
        waitUntil("the outfit page") { shown<OutfitFragment>()?.viewModel?.currentOutfit != null }
        val likes = shown<OutfitFragment>()!!.binding.outfitInteractionPanel.outfitLikesCount

        click(likes)
        waitUntil("the like") { backend.outfitLikes(outfit) == 1 && likes.text == "1" }
        // After a further settle, the count must still read "1", so the answer didn't add the like
        // a second time.
        settle()
        assertEquals("1", likes.text.toString())
        // A tap while the like request still runs is ignored (SharedViewModel's likeJob): tap again, as a person would.
        waitUntil("the unlike") {
            if (likes.text == "1") click(likes)
            // A count of zero shows as empty text.
            backend.outfitLikes(outfit) == 0 && likes.text == ""
        }
    }

    // ---- the bottom bar

    @Test
    fun eachBottomTabOpensItsScreenOnce() {
        backend.addUser("ana@example.com", "secret123", "ana")
        startSignedIn("ana")
        val bar = home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.jalrorenBottomNavigation)
        fun pick(id: Int) { bar.findViewById<View>(id).performClick(); settle() }
        // Counts the instances of a type among the activity's top-level fragments.
        fun count(type: Class<*>) = home.supportFragmentManager.fragments.count { type.isInstance(it) }

        pick(R.id.discoverFlow)
        waitUntil("Discover") { shown<io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment>() != null }
        assertEquals(R.id.discoverFlow, bar.selectedItemId)
        pick(R.id.outfitsFlow)
        waitUntil("the challenges") { shown<io.jalroren.flows.challengesFlow.ChallengesFragment>() != null }
        // The outfitsFlow item carries the title "Challenges".
        assertEquals("Challenges", bar.menu.findItem(R.id.outfitsFlow).title)
        pick(R.id.discoverFlow)
        waitUntil("Discover again") { shown<io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment>() != null }
        pick(R.id.home_nav_graph)
        waitUntil("the feed") { shown<OutfitFeedFragment>() != null }
        settle()
        assertEquals(R.id.home_nav_graph, bar.selectedItemId)
        // After going back and forth between tabs, each screen exists exactly once, so reselecting
        // a tab reuses its fragment. Challenges stays in the manager but isn't shown.
        assertEquals(1, count(io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment::class.java))
        assertEquals(1, count(OutfitFeedFragment::class.java))
        assertEquals(1, count(io.jalroren.flows.challengesFlow.ChallengesFragment::class.java))
        assertFalse(shown<io.jalroren.flows.challengesFlow.ChallengesFragment>() != null)
    }

    // ---- the outfit page's actions

    /** Starts signed in as ana and opens bo's outfit [title] from the feed; returns its page. */
    fun openOutfit(title: String): OutfitFragment {
        startSignedIn("ana")
        waitUntil("the feed's outfits") { feedTitles().contains(title) }
        click(itemOf(title).findViewById(R.id.outfitPreviewImage))
        // As in the like test, the page counts as open only once its outfit has loaded.
        waitUntil("the outfit page") { shown<OutfitFragment>()?.viewModel?.currentOutfit != null }
        return shown<OutfitFragment>()!!
    }

    /**
     * Fails when the comments page isn't the visible fragment.
     */
    fun comments() = shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>()!!.requireView()

    fun type(text: String) {
        // The text is set straight on the field, and the settle lets the page react to the change,
        // such as the mention suggestions.
        comments().findViewById<TextView>(R.id.commentText).text = text
        settle()
    }

    fun send() = click(comments().findViewById<View>(R.id.sendCommentButton))

    /** Long-presses the comment showing [text] and picks [option] in its menu. */
    fun commentMenu(text: String, option: String) {
        // performLongClick returns true only when a long-click listener handled it, so a comment
        // without its menu fails here.
        assertTrue(waitFor(text, comments()).performLongClick())
        settle()
        click(option)
        // Moves the main looper's clock on by one second, so work the menu posts with a delay runs
        // before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** Whether the comments page's edit, report or delete request is on its way (its view model's editCommentJob). */
    fun commentRequestRunning() = (io.jalroren.flows.commentOutfitFollow.CommentOutfitViewModel::class.java.getDeclaredField("editCommentJob")
        .apply { isAccessible = true }.get(shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>()!!.viewModel) as kotlinx.coroutines.Job?)?.isActive == true

    // ---- job 11

    @Test
    fun commentsAreReadAndPostedWithAMentionSuggestion() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        backend.addComment("bo", outfit, "Made it for the beach", 0)
        startSignedIn("ana")
        waitUntil("the feed's outfits") { feedTitles() == listOf("Summer") }
        // The comment count on the feed card opens the comments page straight from the feed.
        click(itemOf("Summer").findViewById(R.id.messageCount))
        waitUntil("the comments") { shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>() != null }
        waitFor("Made it for the beach", comments())

        type("Love it @b")
        // Typing "@b" offers the user names that start with it; bo must appear among them.
        waitUntil("the suggestion") { find { it.id == R.id.foundName && (it as TextView).text == "bo" } != null }
        click(find { it.id == R.id.foundName && (it as TextView).text == "bo" })
        // Picking the suggestion replaces "@b" with "@bo" and adds a trailing space.
        waitUntil("the mention") { comments().findViewById<TextView>(R.id.commentText).text.toString() == "Love it @bo " }
        send()
        // The backend lists top-level comments as "user: text", oldest first.
        waitUntil("the comment") { backend.comments(outfit) == listOf("bo: Made it for the beach", "ana: Love it @bo ") }
        waitFor("Love it @bo ", comments())
    }

    @Test
    fun myCommentIsEditedAndDeletedAndAnotherOneReported() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        backend.addComment("bo", outfit, "Made it for the beach", 0)
        backend.addComment("ana", outfit, "Nice", 0)
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitInteractionPanel.outfitMessageCount)
        waitUntil("the comments") { shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>() != null }
        waitFor("Nice", comments())

        commentMenu("Nice", "Edit")
        // Edit fills the field with the comment's text plus a trailing space.
        waitUntil("the text to edit") { comments().findViewById<TextView>(R.id.commentText).text.toString() == "Nice " }
        type("Very nice")
        send()
        // The page takes one edit, report or delete at a time (the next is dropped while one runs): each waits for the answer.
        waitUntil("the edit") { backend.comments(outfit).contains("ana: Very nice") && !commentRequestRunning() }

        commentMenu("Made it for the beach", "Spam")
        waitFor("Thanks, the comment has been reported")
        // The reported comment's id isn't known here, so only the entry's start and end are
        // checked.
        assertTrue(backend.reports().any { it.endsWith(" spam by ana") && it.startsWith("comment ") })

        // A comment sent just after Delete is chosen (in the menu's 500 ms) and answered late: the
        // deletion leaves the screen covered while it is on its way (else a Reply tapped meanwhile
        // lost its mention and parent when the send ended).
        type("Bye")
        assertTrue(waitFor("Very nice", comments()).performLongClick())
        settle()
        click("Delete")
        val sending = comments().findViewById<View>(R.id.sendProgressBar)
        // Before the send, the progress bar is not visible. One second of looper time after it,
        // the progress bar must be visible while the answers are held back.
        holdingAnswers {
            assertTrue(sending.visibility != View.VISIBLE)
            send()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertEquals(View.VISIBLE, sending.visibility)
        }
        // Once the answers flow, "Very nice" is gone and "Bye" is stored as ana's top-level
        // comment.
        waitUntil("the deletion") { backend.comments(outfit) == listOf("bo: Made it for the beach", "ana: Bye") }
        waitUntil("the screen uncovered") { sending.visibility != View.VISIBLE }
    }

    /** A reply goes to the stand-in with its parent and shows inside that comment. */
    @Test
    fun aReplyIsAttachedToItsComment() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        backend.addComment("bo", outfit, "First", 0)
        backend.addComment("bo", outfit, "Second", 0)
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitCommentsArea.addComment)
        waitUntil("the comments") { shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>() != null }
        // Reply is tapped on the first comment's own row, so the second comment with the same
        // author shows it is the row, not the author, that sets the parent.
        click(itemOf("First", comments()).findViewById<View>(R.id.replyClickArea))
        // Reply starts the field with the author's mention followed by two spaces.
        waitUntil("the reply's start") { comments().findViewById<TextView>(R.id.commentText).text.toString() == "@bo  " }
        type("@bo thanks")
        send()
        // The backend lists a reply indented and marked "ana -> bo", after the top-level comments.
        waitUntil("the reply") { backend.comments(outfit) == listOf("bo: First", "bo: Second", "  ana -> bo: @bo thanks") }
        waitUntil("the reply under its comment") {
            // The reply's text must sit inside the First row and not inside Second.
            textView("@bo thanks", itemOf("First", comments())) != null && textView("@bo thanks", itemOf("Second", comments())) == null
        }
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        backend.addComment("bo", outfit, "First", 0)
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitInteractionPanel.outfitMessageCount)
        waitUntil("the comments") { shown<io.jalroren.flows.commentOutfitFollow.CommentOutfitFragment>() != null }
        waitFor("First", comments())
        // An empty text is sent. Half a second of real time plus a settle gives any request the
        // chance to reach the backend before the checks.
        type("")
        send()
        Thread.sleep(500)
        settle()
        assertEquals(listOf("bo: First"), backend.comments(outfit))
        // No send began, so the progress bar never shows.
        assertTrue(comments().findViewById<View>(R.id.sendProgressBar).visibility != View.VISIBLE)
    }

    // ---- jobs 15, 16, 18

    @Test
    fun downloadSavesTheOutfitImageToTheChosenDocument() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitToolbar.outfitMenuBtn)
        click("Download")
        // Download asks for a new document through an activity started for a result, suggesting
        // the name "Outfit<id>.png".
        val request = shadowOf(home).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals("Outfit$outfit.png", request.intent.getStringExtra(android.content.Intent.EXTRA_TITLE))

        val document = android.net.Uri.parse("content://documents/Outfit$outfit.png")
        val written = java.io.ByteArrayOutputStream()
        // The document's uri is tied to an in-memory stream, so the bytes the app writes there can
        // be counted.
        shadowOf(home.contentResolver).registerOutputStream(document, written)
        // The result is delivered as if the user had picked that document.
        shadowOf(home).receiveResult(request.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(document))
        waitFor("Image saved")
        assertTrue(written.size() > 0)
    }

    @Test
    fun shareSendsTheImageFileWithTheOutfitLink() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitInteractionPanel.shareOutfit)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: android.content.Intent? = null
        // Polls for the next started activity, which must be the system chooser wrapping the share
        // intent.
        waitUntil("the share sheet") { chooser = app.nextStartedActivity; chooser != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser!!.action)
        val share = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        // The shared text ends with the outfit's preview link and its id.
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("outfitshare.example/outfit-preview/$outfit"))
        val image = share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        // The image is shared through the app's FileProvider.
        assertEquals("io.jalroren.fileprovider", image.authority)
        // The shared uri's last segment names a non-empty file somewhere under the cache
        // directory.
        assertTrue(RuntimeEnvironment.getApplication().cacheDir.walk().first { it.name == image.lastPathSegment }.length() > 0)
    }

    @Test
    fun anOutfitIsReportedWithAReportType() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        val outfit = backend.addOutfit("bo", "Summer", "")
        val spam = backend.addReportType("Spam", "Advertising or repeated posts")
        backend.addReportType("Nudity", "Explicit images")
        openOutfit("Summer")
        click(shown<OutfitFragment>()!!.binding.outfitToolbar.outfitMenuBtn)
        click("Report")
        click("Spam")
        // Picking a report type shows its description before Submit.
        waitFor("Advertising or repeated posts")
        click("Submit")
        // The backend records the outfit's id, the chosen type's id and the reporter, and exactly
        // one report is stored.
        waitUntil("the report") { backend.reports() == listOf("outfit $outfit reason $spam by ana") }
        waitFor("Thanks, the design has been reported")
    }
}
