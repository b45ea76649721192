/*
 * Covers the profile screens end to end: the Me dashboard, followers, public profiles, following,
 * designs and drafts, uploads, the banner, achievements, the profile link, blocking and user
 * search. Each test empties the backend, seeds users and their data, and starts signed in through
 * startAs. It then moves by bottom navigation, taps on found views and bottom-menu rows, and polls
 * both backend and screen for results. Lists are measured and laid out at a fixed size before rows
 * are searched, because rows are read as child views, while counts come from the adapter. Some
 * tests read the app's SharedViewModel from the root Toothpick scope to check what the app holds
 * after a change.
 */
package io.jalroren.flows.profileFlow

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.followingFlow.FollowFragment
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import io.jalroren.flows.achievementsFlow.AchievementsFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.dashboardFlow.designspage.DesignsFragment
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.profileFlow.PublicProfileUploadsPage.PublicProfileUploadsFragment
import io.jalroren.flows.profileFlow.publicProfileDesignsPage.PublicProfileDesignsFragment
import io.jalroren.flows.settingFlow.pageMain.SettingsMainFragment
import io.jalroren.flows.settingFlow.pageBlockedUsers.SettingsBlockedUsersFragment
import io.jalroren.flows.trophyHistoryFlow.TrophyHistoryFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/** Jobs 49-59: profiles, following, blocking, achievements, user search; two users, ana (me) and bob. */
class ProfileJobsTest : AppTest() {

    /**
     * Set by startAs; every lookup of fragments, views and visible texts goes through it.
     */
    private lateinit var home: JalrorenActivity

    /** Starts the app with ana's saved session (job 1's path) and waits for home and her profile. */
    private fun startAs(username: String) {
        home = startWithSession(username).get()
        // Starting returns only after the user's profile has loaded, so a test can go straight to
        // the Me tab or the feed.
        waitForProfile(username)
    }

    /** Each test starts with an empty backend (the class's stand-in, started afresh). */
    @Before
    fun freshBackend() {
        // Stopping and starting again gives each test an empty backend, so users and follows from
        // earlier tests never leak in.
        stopBackend()
        startBackend()
    }

    private fun users() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bob@example.com", "secret123", "bob")
    }

    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    private inline fun <reified T : Fragment> waitFor(): T {
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    private fun click(fragment: Fragment, id: Int) {
        // Asserts that a click listener ran on the view with id in the fragment's own view tree.
        assertTrue(fragment.requireView().findViewById<View>(id).performClick())
        settle()
    }

    /** Clicks the list's row whose texts include [text] (or the view [viewId] in it). */
    private fun clickRow(fragment: Fragment, listId: Int, text: String, viewId: Int = View.NO_ID) {
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        waitUntil("a row '$text'") {
            // The layout pass runs on every poll, so rows that arrived since the last check become
            // children that rowWith can see.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            rowWith(list, text) != null
        }
        val row = rowWith(list, text)!!
        // With no viewId the row itself is clicked; otherwise the view inside the row, such as an
        // icon with its own listener.
        assertTrue((if (viewId == View.NO_ID) row else row.findViewById(viewId)).performClick())
        settle()
    }

    /**
     * Does no layout of its own; callers lay the list out first, or recently arrived rows are
     * missed.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openMe(): DashboardFragment {
        // Selecting the bottom navigation's Me item switches flows, just as a tap would.
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.meFlow
        settle()
        return waitFor()
    }

    private fun shows(text: String) = waitUntil("'$text' on screen") { visibleTexts(home).contains(text) }

    private fun menuItem(text: String) {
        val menu = waitFor<BottomMenuFragment>()
        // The row's container view, not its text, holds the click listener in the bottom menu.
        clickRow(menu, R.id.menuItemsList, text, R.id.menuItemContainer)
    }

    private fun confirmDialog() {
        // Taps the positive button of the newest dialog; the cast fails the test if that dialog is
        // not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        settle()
    }

    private fun type(fragment: Fragment, id: Int, text: String) {
        fragment.requireView().findViewById<EditText>(id).setText(text)
        settle()
    }

    private fun laidOut(fragment: Fragment, listId: Int): RecyclerView {
        val list = fragment.requireView().findViewById<RecyclerView>(listId)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * Counts adapter items, including rows laid out below the 1920-pixel height, and gives 0 while
     * the list has no adapter.
     */
    private fun rows(fragment: Fragment, listId: Int) = laidOut(fragment, listId).adapter?.itemCount ?: 0

    /** From the feed's search button, finds [name] and opens the profile. */
    private fun openProfileBySearch(name: String): PublicProfileFragment {
        val feed = waitFor<OutfitFeedFragment>()
        click(feed, R.id.darthVaderBtn)
        val search = waitFor<UserSearchFragment>()
        // Types only the first two letters, as in "bo" for "bob". Other users sharing that prefix
        // may be listed too, so the row is then picked by the full name.
        type(search, R.id.userSearchSearchInput, name.take(2))
        clickRow(search, R.id.userSearchUsersList, name, R.id.followIcon)
        val profile = waitFor<PublicProfileFragment>()
        shows("@$name")
        return profile
    }

    @Test
    fun job52_meTabOpensMyDashboard() {
        users()
        backend.follow("bob", "ana")
        backend.addDesign("ana", "Red coat", true)
        startAs("ana")
        val dashboard = openMe()
        shows("@ana")
        val content = dashboard.binding.dashboardUser.dashboardUserContent
        // Followers reads "1" because bob follows ana, and designs reads "1" for her one published
        // design.
        waitUntil("the counters") { content.followersValue.text == "1" && content.designsValue.text == "1" }
    }

    @Test
    fun job51_followersAreListedAndSearched() {
        users()
        backend.addUser("carl@example.com", "secret123", "carl")
        backend.follow("bob", "ana")
        backend.follow("carl", "ana")
        startAs("ana")
        click(openMe(), R.id.followersLayout)
        val follow = waitFor<FollowFragment>()
        waitUntil("two followers") { rows(follow, R.id.followList) == 2 }
        // "ca" leaves carl alone; bob is filtered out.
        type(follow, R.id.followSearchInput, "ca")
        waitUntil("only carl") { rows(follow, R.id.followList) == 1 && rowWith(laidOut(follow, R.id.followList), "carl") != null }
        type(follow, R.id.followSearchInput, "zz")
        // "zz" matches no one, so the empty-list message shows.
        shows("No one here yet")
        // Two deletions, the second before the first one's list has come (the paging work runs at once), bring everyone back.
        val input = follow.requireView().findViewById<EditText>(R.id.followSearchInput)
        // Runs disk-IO work at once on the calling thread and posts main-thread work to the main
        // looper. The paging load for "z" then starts before the one for "".
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) { Handler(Looper.getMainLooper()).post(runnable) }
            override fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()
        })
        // The delegate is cleared in finally, so the rest of the test and later tests run on the
        // default executor even if setText throws.
        try { input.setText("z"); input.setText("") } finally { ArchTaskExecutor.getInstance().setDelegate(null) }
        // Clearing the search must show both followers again and hide the empty message left over
        // from the filtered states.
        waitUntil("both followers again") { rows(follow, R.id.followList) == 2 && !follow.binding.emptyListMessage.isShown }
    }

    @Test
    fun job49_aFollowerOpensTheirPublicProfile() {
        users()
        backend.follow("bob", "ana")
        backend.addDesign("bob", "Blue dress", true)
        // The unpublished design must not count, so bob's designs counter reads "1".
        backend.addDesign("bob", "Unfinished", false)
        startAs("ana")
        click(openMe(), R.id.followersLayout)
        clickRow(waitFor<FollowFragment>(), R.id.followList, "bob")
        val profile = waitFor<PublicProfileFragment>()
        shows("@bob")
        val content = profile.binding.userProfile.publicProfileUserContent
        waitUntil("bob's counters") { content.designsValue.text == "1" && content.followersValue.text == "0" }
        val designs = waitFor<PublicProfileDesignsFragment>()
        waitUntil("bob's published design") { rows(designs, R.id.profileDesignsList) == 1 }
        // On another user's design, the row's viewDesignsButton is hidden.
        assertFalse(laidOut(designs, R.id.profileDesignsList).getChildAt(0).findViewById<View>(R.id.viewDesignsButton).isShown)
        assertFalse(designs.binding.messageNoDesigns.isShown)
    }

    @Test
    fun job50_followingChangesBothCountsAndIsUndone() {
        users()
        startAs("ana")
        val profile = openProfileBySearch("bob")
        val content = profile.binding.userProfile.publicProfileUserContent
        waitUntil("the follow button") { content.profileFollowButton.text == "Follow" }
        click(profile, R.id.profileFollowButton)
        waitUntil("ana follows bob") { backend.follows("ana", "bob") }
        // The app-wide SharedViewModel from the root scope, checked to hold the new following as
        // well as the backend.
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        assertEquals("Following", content.profileFollowButton.text.toString())
        assertEquals("1", content.followersValue.text.toString())
        assertTrue(shared.followingsData.value!!.contains("bob"))
        // A tap while the follow request is still being handled is ignored: tap until it is taken.
        waitUntil("ana no longer follows bob") {
            // Taps only while the button still reads "Following", so a tap that was taken is not
            // followed by one that follows bob again.
            if (content.profileFollowButton.text == "Following") content.profileFollowButton.performClick()
            !backend.follows("ana", "bob")
        }
        assertEquals("Follow", content.profileFollowButton.text.toString())
        assertEquals("0", content.followersValue.text.toString())
        assertFalse(shared.followingsData.value!!.contains("bob"))
    }

    @Test
    fun job53_myDesignsAndDraftsAndADeletedDesignLeavesThem() {
        users()
        val published = backend.addDesign("ana", "Red coat", true)
        // The draft must not appear on the published tab, which should show exactly one row.
        backend.addDesign("ana", "Draft", false)
        startAs("ana")
        openMe()
        val designs = waitFor<DesignsFragment>()
        waitUntil("the published design") { rows(designs, R.id.designsList) == 1 }
        assertFalse(designs.binding.messageCreate.isShown)
        val row = laidOut(designs, R.id.designsList).getChildAt(0)
        // A design's actions show once it is selected.
        assertFalse(row.findViewById<View>(R.id.deleteDesignButton).isShown)
        // Tapping the row selects it, and only then does its delete button show.
        assertTrue(row.performClick())
        settle()
        val delete = laidOut(designs, R.id.designsList).getChildAt(0).findViewById<View>(R.id.deleteDesignButton)
        assertTrue(delete.isShown && delete.performClick())
        settle()
        confirmDialog()
        waitUntil("the design deleted") { published !in backend.designsOf("ana") && rows(designs, R.id.designsList) == 0 }
        // The draft is on its own tab and survives the deletion, leaving one design in the
        // backend.
        designs.requireView().findViewById<View>(R.id.draftsTab).performClick()
        settle()
        waitUntil("the draft") { rows(designs, R.id.designsList) == 1 }
        assertEquals(1, backend.designsOf("ana").size)
    }

    @Test
    fun job54_myUploadsAreListedAndDeleted() {
        users()
        backend.addUpload("ana", "Green scarf")
        startAs("ana")
        val dashboard = openMe()
        // Uploads tab, selected by its position from DashboardFragment's Tabs enum.
        dashboard.binding.dashboardTabs.getTabAt(DashboardFragment.Companion.Tabs.Uploads.position)!!.select()
        settle()
        val uploads = waitFor<PublicProfileUploadsFragment>()
        waitUntil("the upload") { rows(uploads, R.id.profileCommonTabItemsList) == 1 }
        // The tab shows none of the empty blocks it shares with the collections tab.
        assertFalse(listOf(R.id.ownerEmptyCollectionListGroup, R.id.ownerEmptyUploadsListGroup, R.id.noOwnerEmptyListGroup)
            .any { uploads.requireView().findViewById<View>(it).isShown })
        assertTrue(laidOut(uploads, R.id.profileCommonTabItemsList).getChildAt(0).findViewById<View>(R.id.deleteProductBtn).performClick())
        settle()
        confirmDialog()
        waitUntil("the upload deleted") { backend.uploadsOf("ana").isEmpty() && rows(uploads, R.id.profileCommonTabItemsList) == 0 }
    }

    @Test
    fun job55_changeMyBannerFromTheDashboard() {
        users()
        backend.setBanner("ana", "banners/old.png")
        startAs("ana")
        val dashboard = openMe()
        waitUntil("the banner") { dashboard.binding.dashboardUser.dashboardUserContent.userBannerContainer.isShown }
        click(dashboard, R.id.userBanner)
        menuItem("Upload new banner")
        // The banner menu started a GET_CONTENT picker for a result; the test answers it in place
        // of a picker app.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // A real 40 by 20 PNG in a temp file, so the app has image data to read and upload.
        val image = File.createTempFile("banner", ".png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Passes once the banner key has changed from the seeded one and the backend holds media
        // under the new key.
        waitUntil("the new banner stored") { backend.bannerOf("ana").let { it != "banners/old.png" && backend.hasMedia(it) } }
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        // The shared profile must also carry the new key, not only the backend.
        waitUntil("the profile updated") { shared.userProfile.value?.bannerKey == backend.bannerOf("ana") }
    }

    @Test
    fun job56_achievementsAndTrophyHistory() {
        users()
        val earned = backend.addAchievement("First look", "Publish a design")
        backend.awardAchievement("ana", earned)
        backend.addPromotion("ana", "Winter challenge", 1)
        startAs("ana")
        click(openMe(), R.id.openAchievementsClickArea)
        val achievements = waitFor<AchievementsFragment>()
        // The trophies counter must read "1" for ana's seeded data.
        waitUntil("the trophy count") { achievements.requireView().findViewById<android.widget.TextView>(R.id.trophiesValue).text == "1" }
        click(achievements, R.id.trophiesLayout)
        waitFor<TrophyHistoryFragment>()
        shows("Winter challenge")
    }

    @Test
    fun job57_copyMyProfileLink() {
        users()
        startAs("ana")
        click(openMe(), R.id.menuBtn)
        menuItem("Copy profile link")
        val clipboard = home.getSystemService(ClipboardManager::class.java)
        // Only the clip's ending is checked: the link must end in the "/p/" path with the
        // username.
        waitUntil("the link copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.endsWith("/p/ana") == true }
    }

    private fun openBlockedUsers(): SettingsBlockedUsersFragment {
        click(openMe(), R.id.menuBtn)
        menuItem("Settings")
        clickRow(waitFor<SettingsMainFragment>(), R.id.settingItemsList, "Blocked users")
        return waitFor()
    }

    @Test
    fun job58_aBlockedUserIsListedAndThenUnblocked() {
        users()
        startAs("ana")
        // No one blocked yet: the page says so.
        openBlockedUsers()
        shows("You have not blocked anyone")
        // Presses back until settings are gone, so the home flow can then be selected.
        while (shown<SettingsMainFragment>() != null) { home.onBackPressedDispatcher.onBackPressed(); settle() }
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.home_nav_graph
        val profile = openProfileBySearch("bob")
        // The first menu, before the profile knows the block state, offers no block and asks for it.
        val shared = KTP.openRootScope().getInstance(SharedViewModel::class.java)
        // The block state before any menu was opened; only its identity is compared below.
        val before = shared.blockedUserData.value
        click(profile, R.id.menuBtn)
        val menu = waitFor<BottomMenuFragment>()
        // The cancel item's parent holds the click listener; cancelling this first menu still
        // makes the profile ask for the block state.
        assertTrue((menu.requireView().findViewById<View>(R.id.menuItemCancel).parent as View).performClick())
        // Identity, not equality: any newly posted value counts, even one equal to the old one.
        waitUntil("the block state") { shared.blockedUserData.value !== before }
        click(profile, R.id.menuBtn)
        menuItem("Block")
        // The profile says so once the app has taken the block's answer, which (late) would flip bob's row.
        shows("bob has been blocked")
        assertEquals(listOf("bob"), backend.blockedBy("ana"))
        // Backs out of the profile and the search so the Me tab and settings can be reached again.
        while (shown<PublicProfileFragment>() != null || shown<UserSearchFragment>() != null) {
            home.onBackPressedDispatcher.onBackPressed()
            settle()
        }
        val blocked = openBlockedUsers()
        // bob's row says "Blocked", with no empty-list message beside it; its button unblocks him.
        shows("Blocked")
        // With one blocked user, the empty-list description stays hidden.
        assertFalse(blocked.requireView().findViewById<View>(R.id.BlockedUsersDescription).isShown)
        // The row is found by its "Blocked" status, and that status view is the button that
        // unblocks.
        clickRow(blocked, R.id.settingsBlockedUsersList, "Blocked", R.id.blockedUserStatus)
        waitUntil("bob unblocked") { backend.blockedBy("ana").isEmpty() }
    }

    @Test
    fun job58_systemBackOnAProfileFromBlockedUsersShowsThemAgain() {
        users()
        backend.block("ana", "bob")
        startAs("ana")
        clickRow(openBlockedUsers(), R.id.settingsBlockedUsersList, "bob")
        waitFor<PublicProfileFragment>()
        // A single back from a profile opened from the blocked list must return to that list, with
        // bob still on it.
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(null, shown<PublicProfileFragment>())
        assertTrue(shown<SettingsBlockedUsersFragment>() != null && visibleTexts(home).contains("bob"))
    }

    @Test
    fun job59_searchForUsersLeavesOutBlockedOnes() {
        users()
        backend.addUser("bea@example.com", "secret123", "bea")
        backend.addUser("ben@example.com", "secret123", "ben")
        backend.block("ana", "ben")
        startAs("ana")
        val feed = waitFor<OutfitFeedFragment>()
        click(feed, R.id.darthVaderBtn)
        val search = waitFor<UserSearchFragment>()
        // "b" matches bob, bea and ben; ben is blocked, so exactly two rows are expected.
        type(search, R.id.userSearchSearchInput, "b")
        waitUntil("bob and bea, not the blocked ben") {
            val list = laidOut(search, R.id.userSearchUsersList)
            rows(search, R.id.userSearchUsersList) == 2 && rowWith(list, "bob") != null && rowWith(list, "bea") != null
        }
        // "bo" narrows the list to bob alone.
        type(search, R.id.userSearchSearchInput, "bo")
        waitUntil("only bob") { rows(search, R.id.userSearchUsersList) == 1 }
        // The keyboard's search runs the word again: a user who joined since is listed.
        backend.addUser("bora@example.com", "secret123", "bora")
        // The keyboard action runs "bo" again, so bora, added after the last search, now shows
        // next to bob.
        pressKeyboardAction(search.requireView().findViewById(R.id.userSearchSearchInput))
        waitUntil("bob and bora") { rows(search, R.id.userSearchUsersList) == 2 }
        clickRow(search, R.id.userSearchUsersList, "bob", R.id.followIcon)
        waitFor<PublicProfileFragment>()
        shows("@bob")
    }
}
