/*
 * Drives the Discover screens end to end under Robolectric. Each test seeds users, products,
 * uploads, outfits, events or collections into the backend, starts the app signed in, taps real
 * views, and then polls until the lists or the backend show the expected state. The helpers build
 * on one another: waitFor advances the main looper 20 ms before each check, shown and await find
 * the last resumed, visible fragment of a type, and names maps each item model to its displayed
 * text so awaitNames can compare lists in any order. startSignedIn must run before any helper that
 * reads home.
 */
package io.jalroren.flows.discoverFlow

import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.DiscoverUsersFragment
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.DiscoverCollectionsFragment
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserBannerUiModel
import io.jalroren.flows.DiscoverV2Flow.data.models.uiModels.FeaturedUserUiModel
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverOutfit.DiscoverOutfitFragment
import io.jalroren.flows.DiscoverV2Flow.pageDiscoverProduct.DiscoverProductFragment
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.discoverFlow.data.models.UIEvent
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.outfitFlow.OutfitFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import io.jalroren.flows.viewEventFlow.ViewEventFragment
import io.jalroren.stubs.backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Jobs 42-48 of Discover (the shop with its filters, community images, designs and events, people,
 * collections, an event's outfits, a #hashtag's outfits), from the app's start signed in, and the
 * rules they rest on.
 */
class DiscoverJobsTest : AppTest() {

    /**
     * Set only by startSignedIn; because it is lateinit, any helper that reads it earlier throws
     * instead of seeing null.
     */
    private lateinit var home: JalrorenActivity

    /** A stand-in of its own for each test. */
    @Before
    fun freshBackend() {
        // Runs before every test, so each test seeds everything it needs after the restart.
        restartBackend()
    }

    private fun user(name: String) = backend.addUser("$name@example.com", "secret123", name)

    /** Starts the app from its launcher with a saved session of [username] and waits for the feed. */
    private fun startSignedIn(username: String) {
        // The activity must be assigned before the next line, because shown reads fragments from
        // home.
        home = startWithSession(username).get()
        // The feed showing is the sign that startup with the saved session has finished.
        waitFor("the feed") { shown<OutfitFeedFragment>() != null }
    }

    /** [waitUntil], letting frames pass so new views are laid out and bound. */
    private fun waitFor(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /**
     * reified lets filterIsInstance check T at run time. Of the matching fragments, the last one
     * that is resumed and has a shown view wins. The result is null when none qualifies, which
     * callers use as "not there yet".
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    /**
     * Looks the fragment up a second time after the wait; the !! relies on it still qualifying
     * right after waitFor's last check found it.
     */
    private inline fun <reified T : Fragment> await(what: String): T {
        waitFor(what) { shown<T>() != null }
        return shown<T>()!!
    }

    /** The Discover tab of the bottom bar: its shop page. */
    private fun openDiscover(): DiscoverProductFragment {
        // performClick returns true only when a click listener handled the tap, so the assertion
        // also proves the bottom-bar button is wired.
        assertTrue(home.findViewById<View>(R.id.discoverFlow).performClick())
        // Discover opens on its shop page, which is a DiscoverProductFragment.
        return await("Discover's shop page")
    }

    /** Picks the page's tab at [position] (Shop, Designs, Images, Users, Collections). */
    private fun DiscoverV2BaseFragment<*, *>.tab(position: Int) = binding.discoverV2Tabs.getTabAt(position)!!.select()

    /** Types [query] into the page's search field and runs it from the keyboard. */
    private fun DiscoverV2BaseFragment<*, *>.search(query: String) {
        // The text is set first and the keyboard action is sent next; the action is the step that
        // runs the search.
        binding.searchContainer.searchInput.setText(query)
        pressKeyboardAction(binding.searchContainer.searchInput)
    }

    /**
     * currentList is null before the first page arrives and may hold null placeholders; orEmpty
     * and filterNotNull turn both into plain absences, so polls keep waiting instead of throwing.
     */
    private fun items(list: RecyclerView): List<Any> =
        (list.adapter as PagedListAdapter<*, *>).currentList.orEmpty().filterNotNull()

    private fun DiscoverV2BaseFragment<*, *>.items() = items(binding.discoverV2ContentList)

    /**
     * Maps each item model to the text a person sees as its name. Any other type, such as the
     * featured-users banner, yields null and is dropped by mapNotNull.
     */
    private fun DiscoverV2BaseFragment<*, *>.names(): List<String> = items().mapNotNull {
        when (it) {
            is OutfitUiProduct -> it.productTitle
            is OutfitUiModel -> it.title
            is UIEvent -> it.title
            is FeaturedUserUiModel -> it.name
            is FollowModel -> it.name
            is CollectionDescription -> it.title
            else -> null
        }
    }

    /** Waits until the page lists exactly [names], in any order. */
    private fun DiscoverV2BaseFragment<*, *>.awaitNames(vararg names: String) {
        // Order is ignored, but duplicates count: two cards named bo would not match
        // awaitNames("bo"). The message template is evaluated once, when the wait starts, so it
        // shows what was listed at that moment.
        waitFor("${names.toList()} listed, with ${names()}") { names().sorted() == names.sorted() }
    }

    /** The row of the list showing [item], laid out. */
    private fun row(list: RecyclerView, item: Any): View {
        // lateinit because the polling lambda assigns it; once waitFor returns, the last check has
        // set it.
        lateinit var row: View
        waitFor("the row of $item") {
            // indexOf gives -1 while the item is not listed yet; the search below then finds no
            // row, and the poll repeats.
            list.scrollToPosition(items(list).indexOf(item))
            // Settles before the children are read, so the rows reflect the scroll.
            settle()
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { list.getChildAdapterPosition(it).let { p -> p >= 0 && items(list).getOrNull(p) == item } }?.also { row = it } != null
        }
        // A row is matched by its adapter position, so a recycled view that now shows a different
        // item is not returned.
        return row
    }

    /**
     * Three products with two from Acme, one from Denimco, and two titles containing Red; job 42
     * narrows to Denimco's one, and the search rule narrows to the two reds.
     */
    private fun seedShop() {
        backend.addProduct("Red dress", "Acme", "40.00")
        backend.addProduct("Blue jeans", "Denimco", "60.00")
        backend.addProduct("Red scarf", "Acme", "15.00")
    }

    // ---- job 42

    @Test
    fun job42_theShopListsProducts_andTheFilterButtonsStoresNarrowThem() {
        user("ana"); seedShop()
        startSignedIn("ana")
        val shop = openDiscover()
        shop.awaitNames("Red dress", "Blue jeans", "Red scarf")

        // The filter screen appears only after frames pass, so it is awaited rather than read at
        // once.
        assertTrue(shop.binding.discoverV2FilterButton.performClick())
        val filters = await<FiltersFragment>("the filters")
        assertTrue(filters.binding.filtersHome.storeContainer.performClick())
        val stores = filters.binding.filtersStores.storesList
        lateinit var denimco: View
        waitFor("Denimco among the stores") {
            // The stores list is measured and laid out by hand at 1080 by 1920 on every poll, so
            // its rows exist as children to search.
            stores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            stores.layout(0, 0, 1080, 1920)
            (0 until stores.childCount).map { stores.getChildAt(it).findViewById<TextView>(R.id.filterCheckbox) }
                .firstOrNull { it?.text == "Denimco" }?.also { denimco = it } != null
        }
        // The order is tick Denimco, apply the store choice, then show results, which returns to
        // the shop.
        assertTrue(denimco.performClick())
        assertTrue(filters.binding.filtersStores.applyStores.performClick())
        assertTrue(filters.binding.filtersHome.showResults.performClick())

        shop.awaitNames("Blue jeans")
        // A single chosen store counts as one applied filter.
        assertEquals("1", shop.binding.discoverV2AppliedFiltersCount.text.toString())
    }

    // ---- job 43

    private fun imagesPage(): DiscoverProductFragment {
        // The Images tab also uses DiscoverProductFragment, so the type alone doesn't tell it from
        // the shop; myTab does.
        waitFor("the Images page") { shown<DiscoverProductFragment>()?.myTab == DiscoverV2BaseFragment.Companion.DiscoverTab.Images }
        return shown<DiscoverProductFragment>()!!
    }

    /**
     * ana uploads nothing, yet bo's and cy's uploads are both listed to her.
     */
    @Test
    fun job43_theImagesPageListsEveryonesPublicUploads() {
        user("ana"); user("bo"); user("cy")
        // addUpload returns the upload's id, which appears in the expected image address below.
        val lamp = backend.addUpload("bo", "Vintage lamp")
        backend.addUpload("cy", "Green vase")
        startSignedIn("ana")
        openDiscover().tab(2)
        imagesPage().awaitNames("Vintage lamp", "Green vase")
        // An upload's picture is its image, sized for the list.
        assertEquals(backend.mediaUrl() + "uploads/$lamp.png/fit-in/0x450",
            imagesPage().items().filterIsInstance<OutfitUiProduct>().first { it.productTitle == "Vintage lamp" }.imageUrl)
    }

    // ---- job 44

    @Test
    fun job44_theDesignsPageShowsEvents_andSearchFindsOutfits() {
        user("ana"); user("bo")
        backend.addEvent("Summer party")
        backend.addOutfit("bo", "Beach day", "Sun and sand")
        backend.addOutfit("bo", "City walk", "Grey streets")
        startSignedIn("ana")
        openDiscover().tab(1)
        val designs = await<DiscoverOutfitFragment>("the Designs page")
        // Before any search, the Designs page lists only the event, not bo's two outfits.
        designs.awaitNames("Summer party")
        // A lower-case beach finds Beach day, and City walk drops out.
        designs.search("beach")
        designs.awaitNames("Beach day")
        // The clear (x) empties the field, leaves it, shows the bottom bar and lists the events again.
        val search = designs.binding.searchContainer
        // Awaited because the clear button may not be shown right after the search.
        waitFor("the clear button") { search.clearSearchBtn.isShown }
        assertTrue(search.clearSearchBtn.performClick())
        assertEquals("", search.searchInput.text.toString())
        assertFalse(search.searchInput.hasFocus())
        designs.awaitNames("Summer party")
        // translationY of 0 means the bar sits in place rather than slid away.
        home.findViewById<View>(R.id.jalrorenBottomAppBar).let { assertTrue(it.isShown && it.translationY == 0f) }
    }

    // ---- job 45

    @Test
    fun job45_thePeoplePageShowsPremiumUsers_whoAreFollowed_andSearchFindsPeople() {
        // Only bo is premium, so the page lists bo alone at first; cyra turns up only through the
        // search.
        user("ana"); user("bo"); user("cyra")
        backend.setPremium("bo", true)
        backend.addOutfit("bo", "Beach day", "")
        startSignedIn("ana")
        openDiscover().tab(3)
        val people = await<DiscoverUsersFragment>("the people page")
        people.awaitNames("bo")
        // Picks bo's card by type, since the list can also hold the banner.
        val bo = people.items().first { it is FeaturedUserUiModel }
        val follow = row(people.binding.discoverV2ContentList, bo).findViewById<View>(R.id.featuredUserFollowStatus)
        // A tap before the app has loaded my followings is ignored (SharedViewModel): tap again, as a person would.
        waitFor("ana to follow bo") {
            // Taps only while the backend doesn't yet show the follow, so a tap that already took
            // effect is not repeated.
            if (!backend.follows("ana", "bo")) follow.performClick()
            backend.follows("ana", "bo")
        }

        // The partial name cyr finds cyra, and the featured heading leaves the screen during a
        // search.
        people.search("cyr")
        people.awaitNames("cyra")
        assertFalse("Featured users" in visibleTexts(home))
        // A search that matches nobody says so; the clear (x) brings the featured users back without it.
        val noMatches = home.getString(R.string.discover_v_2_try_search_again_message)
        people.search("zzz")
        waitFor("no matches") { noMatches in visibleTexts(home) }
        assertTrue(people.binding.searchContainer.clearSearchBtn.performClick())
        people.awaitNames("bo")
        assertFalse(noMatches in visibleTexts(home))
        assertTrue("Featured users" in visibleTexts(home))
    }

    // ---- job 46

    /** ana on the Collections page of Discover, where bo's "Summer looks" is listed; its id. */
    private fun collectionsPage(): Pair<DiscoverCollectionsFragment, Int> {
        user("ana"); user("bo")
        // bo's collection gets one outfit (collect with false) so its card has content; callers
        // check likes against the returned id.
        val id = backend.addCollection("bo", "Summer looks", "")
        backend.collect(id, backend.addOutfit("bo", "Beach day", ""), false)
        startSignedIn("ana")
        // Tab 4 is Collections.
        openDiscover().tab(4)
        val page = await<DiscoverCollectionsFragment>("the Collections page")
        page.awaitNames("Summer looks")
        return page to id
    }

    /**
     * Taps the likes-count view only while until() is false, then checks again on the next poll.
     * items().single() throws unless the page lists exactly one card.
     */
    private fun DiscoverCollectionsFragment.tapHeart(until: () -> Boolean) = waitFor("the like to go through") {
        if (!until()) row(binding.discoverV2ContentList, items().single()).findViewById<View>(R.id.profileCollectionLikesCount).performClick()
        until()
    }

    /**
     * Reads the liked flag from the item model, not from the view; the cast assumes the single
     * item is a CollectionDescription.
     */
    private fun DiscoverCollectionsFragment.shownLiked() = (items().single() as CollectionDescription).isLiked

    @Test
    fun job46_aDiscoveredCollectionIsLiked() {
        val (page, id) = collectionsPage()
        // ana's liked list in the backend must be exactly this one collection.
        page.tapHeart { backend.likedCollections("ana") == listOf(id) }
        waitFor("the card liked") { page.shownLiked() }
    }

    // ---- job 47

    @Test
    fun job47_anEventTileOpensTheEventsOutfits() {
        user("ana"); user("bo")
        val event = backend.addEvent("Summer party")
        // Only Beach day is tagged with the event; City walk shows that untagged outfits stay off
        // the event's screen.
        backend.tagEvent(backend.addOutfit("bo", "Beach day", ""), event)
        backend.addOutfit("bo", "City walk", "")
        startSignedIn("ana")
        openDiscover().tab(1)
        val designs = await<DiscoverOutfitFragment>("the Designs page")
        designs.awaitNames("Summer party")
        // The Designs page lists the event as its only item, so single() picks it, and tapping its
        // row opens the event.
        assertTrue(row(designs.binding.discoverV2ContentList, designs.items().single()).performClick())
        val screen = await<ViewEventFragment>("the event's screen")
        assertEquals("Summer party", screen.binding.viewEventToolbar.viewEventOutfitToolbarTitle.text.toString())
        // An exact list: City walk must be absent.
        waitFor("the event's outfits") { items(screen.binding.eventOutfitsList).filterIsInstance<OutfitUiModel>().map { it.title } == listOf("Beach day") }
    }

    // ---- job 48

    @Test
    fun job48_aHashtagInADescriptionOpensItsOutfits() {
        user("ana"); user("bo")
        // Office has no hashtag, while City walk and Beach day share #summer, so the feed holds
        // three outfits with two tagged.
        backend.addOutfit("bo", "Office", "Desk days")
        backend.addOutfit("bo", "City walk", "Streets #summer")
        backend.addOutfit("bo", "Beach day", "Sun and sand #summer")
        startSignedIn("ana")
        // startSignedIn already waited for the feed, so the !! holds.
        val feed = shown<OutfitFeedFragment>()!!.binding.feedContent.outfitFeedList
        waitFor("the feed's outfits") { items(feed).filterIsInstance<FeedOutfitUi>().size == 3 }
        val beach = items(feed).first { it is FeedOutfitUi && it.title == "Beach day" }
        assertTrue(row(feed, beach).findViewById<View>(R.id.outfitPreviewImage).performClick())
        val outfit = await<OutfitFragment>("the outfit page")
        val description = outfit.binding.outfitInfo.outfitDescription
        waitFor("the description") { description.text.contains("#summer") }
        // The description must carry exactly one link span, the hashtag; its url is the target
        // passed to the handler.
        val tag = (description.text as Spanned).getSpans(0, description.length(), URLSpan::class.java).single().url
        // Calls the link handler directly instead of tapping text; the assertion requires it to
        // report the link as handled.
        assertTrue((description.movementMethod as TextViewLinkHandler).onLinkClick(tag))

        // The hashtag opens DiscoverTopLevelFragment with the tag in its search field.
        val tagged = await<DiscoverTopLevelFragment>("the hashtag's outfits")
        assertEquals("#summer", tagged.binding.discoverSearchInput.text.toString())
        waitFor("the tagged outfits") {
            // Casts every item to OutfitUiModel, so the list is expected to hold outfits only.
            items(tagged.binding.discoverOutfitsList).map { (it as OutfitUiModel).title }.sorted() == listOf("Beach day", "City walk")
        }
        // The keyboard's search runs the hashtag again: an outfit tagged since is listed.
        backend.addOutfit("bo", "Park", "Grass #summer")
        // The text is unchanged; only the keyboard action reruns the search, which picks up Park,
        // added after the first run.
        pressKeyboardAction(tagged.binding.discoverSearchInput)
        waitFor("the new tagged outfit") { items(tagged.binding.discoverOutfitsList).any { (it as OutfitUiModel).title == "Park" } }
    }

    // ---- rules

    @Test
    fun searchesListOnlyMatchingItems_inTheShopAndTheImages() {
        user("ana"); user("bo"); seedShop()
        backend.addUpload("bo", "Vintage lamp")
        backend.addUpload("bo", "Green vase")
        startSignedIn("ana")
        val shop = openDiscover()
        shop.awaitNames("Red dress", "Blue jeans", "Red scarf")
        // red matches Red dress and Red scarf but not Blue jeans.
        shop.search("red")
        shop.awaitNames("Red dress", "Red scarf")
        // Switches tabs through the shop object; the Images page is then found anew by its myTab.
        shop.tab(2)
        val images = imagesPage()
        images.search("vase")
        images.awaitNames("Green vase")
    }

    @Test
    fun aLikedCollectionShowsLiked_andTheLikeIsUndone() {
        val (page, id) = collectionsPage()
        page.tapHeart { backend.likedCollections("ana") == listOf(id) }
        waitFor("the card liked") { page.shownLiked() }
        // A search lists it anew: still liked, so its heart takes the like back.
        val before = page.items().single()
        page.search("summer")
        // !== compares identity, so a newly loaded card counts even if it equals the old one.
        waitFor("the card listed anew, liked") { page.items().singleOrNull().let { it != null && it !== before } && page.shownLiked() }
        // The second tap on the relisted card takes the like back, and ana's liked list must
        // become empty.
        page.tapHeart { backend.likedCollections("ana").isEmpty() }
        waitFor("the card not liked") { !page.shownLiked() }
    }

    @Test
    fun theFeaturedUsersBannerShowsForAnUnpaidUser() {
        user("ana"); user("bo")
        // Only bo is premium; ana stays unpaid, which is the case the banner shows for.
        backend.setPremium("bo", true)
        startSignedIn("ana")
        openDiscover().tab(3)
        val people = await<DiscoverUsersFragment>("the people page")
        // Compared by class and in order: exactly bo's card, then the banner after it.
        waitFor("bo and the banner") { people.items().map { it::class } == listOf(FeaturedUserUiModel::class, FeaturedUserBannerUiModel::class) }
    }
}
