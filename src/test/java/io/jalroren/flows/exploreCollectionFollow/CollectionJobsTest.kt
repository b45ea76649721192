/*
 * Drives the collection screens reached from Discover's Collections tab: viewing, liking and
 * bookmarking someone else's collection, removing items from one's own, editing and deleting it,
 * and saving items into an existing or a new collection. A test seeds users and a collection
 * through seedCollection and starts signed in. openFromDiscover then taps the Discover button, tab
 * 4 and the card with the given title, returning the ExploreCollectionFragment that row,
 * openEditor and openSheet work on. waitFor advances the main looper 20 ms before each check, and
 * startSignedIn must run first because it sets home.
 */
package io.jalroren.flows.exploreCollectionFollow

import android.content.DialogInterface
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.flows.DiscoverV2Flow.DiscoverV2ParentFragment
import io.jalroren.flows.DiscoverV2Flow.PageDiscoverUsers.pageDiscoverCollections.DiscoverCollectionsFragment
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.dashboardFlow.DashboardFragment
import io.jalroren.flows.editCollectionFlow.EditCollectionFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs 60 (view a collection, like it, bookmark or remove its items), 61 (edit or delete my
 * collection) and 12 (save an item into a collection, or a new one), reached from the start: signed in, the Discover tab, its Collections page, a card.
 */
class CollectionJobsTest : AppTest() {

    /**
     * Set by startSignedIn; every helper that reads it needs that call first.
     */
    private lateinit var home: JalrorenActivity

    /** Starts the app signed in as [username] (a saved token, job 1) and waits for its home. */
    private fun startSignedIn(username: String) {
        // get() yields the started activity, which the helpers search for views and fragments.
        home = startWithSession(username).get()
        // A collection's owner is told by the loaded profile; a like tap waits for my likes.
        waitForProfile(username)
    }

    /** A seeded user's collection holding one outfit and one product: (collection, outfit, product) ids. */
    private fun seedCollection(owner: String, title: String): Triple<Int, Int, Int> {
        // The description is fixed; job 60 looks for it among the screen's texts.
        val id = backend.addCollection(owner, title, "Light things for hot days")
        val outfit = backend.addOutfit(owner, "Beach day", "")
        val product = backend.addProduct("Straw hat", "Sunny", "25.00")
        // false files the outfit and true the product, the same flag collectionItems takes to read
        // each kind back.
        backend.collect(id, outfit, false)
        backend.collect(id, product, true)
        // Returned in the order (collection, outfit, product) for the tests to destructure.
        return Triple(id, outfit, product)
    }

    private fun user(name: String) = backend.addUser("$name@example.com", "secret123", name)

    /** [waitUntil], letting frames pass (the app's clock stands still otherwise) so new views are laid out and bound. */
    private fun waitFor(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /** Waits for a resumed, shown [T] anywhere in the app's fragments. */
    private inline fun <reified T : Fragment> shown(what: String): T {
        lateinit var found: T
        // The last resumed fragment with a shown view wins; found is set inside the poll and is
        // read only after waitFor returns.
        waitFor(what) { all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }?.also { found = it } != null }
        return found
    }

    /**
     * Only attached children, the rows currently laid out, not every item of the adapter.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** Discover tab, its Collections page, then the card titled [title]: the collection's screen. */
    private fun openFromDiscover(title: String): ExploreCollectionFragment {
        assertTrue(home.findViewById<View>(R.id.discoverFlow).performClick())
        // The tab layout exists only once Discover is showing, so it is awaited before use.
        waitFor("the Discover tabs") { home.findViewById<TabLayout>(R.id.discoverV2Tabs)?.isShown == true }
        // Tab 4 is Collections.
        home.findViewById<TabLayout>(R.id.discoverV2Tabs).getTabAt(4)!!.select()
        lateinit var card: View
        waitFor("the card of $title") {
            // single() throws unless exactly one Discover parent is among the activity's top-level
            // fragments.
            val discover = home.supportFragmentManager.fragments.filterIsInstance<DiscoverV2ParentFragment>().single()
            // The Collections page is a child of the Discover parent, so it is looked up in the
            // parent's childFragmentManager.
            val page = discover.childFragmentManager.fragments.filterIsInstance<DiscoverCollectionsFragment>().firstOrNull { it.isResumed }
            val list = page?.view?.findViewById<RecyclerView>(R.id.discoverV2ContentList)
            list?.rows()?.firstOrNull { it.findViewById<TextView>(R.id.profileCollectionsItemTitle)?.text == title }
                ?.also { card = it } != null
        }
        assertTrue(card.performClick())
        lateinit var screen: ExploreCollectionFragment
        waitFor("the collection's screen") {
            // Looks only at top-level fragments for the opened collection.
            home.supportFragmentManager.fragments.filterIsInstance<ExploreCollectionFragment>().firstOrNull { it.isResumed }
                ?.also { screen = it } != null
        }
        return screen
    }

    /**
     * toList copies the current paged list, and filterNotNull drops placeholders not yet loaded.
     */
    private fun ExploreCollectionFragment.items(): List<Any> =
        (binding.exploreCollectionContentList.adapter as PagedListAdapter<*, *>).currentList?.toList().orEmpty().filterNotNull()

    private fun ExploreCollectionFragment.row(type: Class<*>, id: Int): View {
        // Settles once without polling, so the wanted row must already be bound when this is
        // called.
        settle()
        val list = binding.exploreCollectionContentList
        // Reads each row's item through its adapter position. isInstance runs first, so the cast
        // to OutfitUiProduct only reaches items of the asked type: an outfit compares
        // OutfitUiModel.id and a product OutfitUiProduct.id. first throws when no row matches.
        return list.rows().first { val item = items()[list.getChildAdapterPosition(it)]; type.isInstance(item) && (item as? OutfitUiModel)?.id ?: (item as OutfitUiProduct).id == id }
    }

    private fun confirmDialog() {
        // Takes the most recent dialog, which must be an AlertDialog or the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        settle()
    }

    private fun openEditor(screen: ExploreCollectionFragment): EditCollectionFragment {
        // Job 60 shows this button gone for a non-owner, so this wait only succeeds on one's own
        // collection.
        waitFor("the edit button") { screen.binding.editCollectionButton.isShown }
        assertTrue(screen.binding.editCollectionButton.performClick())
        lateinit var editor: EditCollectionFragment
        waitFor("the edit dialog") {
            (home.supportFragmentManager.findFragmentByTag("EditCollectionFragment") as? EditCollectionFragment)
                ?.takeIf { it.isResumed }?.also { editor = it } != null
        }
        return editor
    }

    @Test
    fun job60_aCollectionOpensWithItsOutfitsAndProducts_isLiked_andItsItemsGoToMyCollections() {
        user("ana"); user("bo")
        val (_, outfit, product) = seedCollection("bo", "Summer looks")
        startSignedIn("ana")
        val screen = openFromDiscover("Summer looks")
        // Two items: the outfit and the product from seedCollection.
        waitFor("the outfit and the product") { screen.items().size == 2 }
        val texts = visibleTexts(home)
        // The product's line joins brand and title as Sunny | Straw hat.
        assertTrue(texts.toString(), texts.containsAll(listOf("Summer looks", "bo", "Light things for hot days", "Sunny | Straw hat")))
        // The product comes before the outfit, although it was seeded after.
        assertEquals(listOf(product, outfit), screen.items().map { (it as? OutfitUiProduct)?.id ?: (it as OutfitUiModel).id })
        // The product's picture is its image, sized for the list.
        assertEquals(backend.mediaUrl() + "products/$product.png/fit-in/0x450", screen.items().filterIsInstance<OutfitUiProduct>().single().imageUrl)
        // ana is not the owner, so editing is gone, not merely hidden.
        assertEquals(View.GONE, screen.binding.editCollectionButton.visibility)

        assertTrue(screen.binding.exploreCollectionLikesCount.performClick())
        // No likes were seeded, so a single tap must make the count read 1.
        waitFor("the like counted") { screen.binding.exploreCollectionLikesCount.text.toString() == "1" }

        // Not the owner: the bookmark offers the outfit to one of my collections (job 12's sheet).
        assertTrue(screen.row(OutfitUiModel::class.java, outfit).findViewById<View>(R.id.addOutfitToBookmarks).performClick())
        // Here the sheet only needs to be added, not yet resumed.
        waitFor("the save-to-collection sheet") {
            home.supportFragmentManager.fragments.any { it is AddToCollectionFragment && it.isAdded }
        }
    }

    @Test
    fun removedItemsLeaveTheOwnersCollection() {
        user("cy")
        val (id, outfit, product) = seedCollection("cy", "Office")
        startSignedIn("cy")
        val screen = openFromDiscover("Office")
        waitFor("the outfit and the product") { screen.items().size == 2 }

        // On the owner's own collection the bookmark removes the item, after a confirmation
        // dialog.
        assertTrue(screen.row(OutfitUiProduct::class.java, product).findViewById<View>(R.id.addProductToBookmarks).performClick())
        confirmDialog()
        // Both the backend's product list and the screen must reflect the removal.
        waitFor("the product removed") { backend.collectionItems(id, true).isEmpty() && screen.items().size == 1 }

        assertTrue(screen.row(OutfitUiModel::class.java, outfit).findViewById<View>(R.id.addOutfitToBookmarks).performClick())
        confirmDialog()
        waitFor("the outfit removed") { backend.collectionItems(id, false).isEmpty() && screen.items().isEmpty() }
    }

    @Test
    fun job61_theOwnerChangesTitleAndDescription_butNotToAnEmptyTitle() {
        user("di")
        val (id, _, _) = seedCollection("di", "Autumn")
        startSignedIn("di")
        val editor = openEditor(openFromDiscover("Autumn"))
        val content = editor.binding.editCollectionContent
        assertEquals("Autumn", content.editCollectionTitleInput.text.toString())

        // An empty title is refused: the error appears on the title's container, and the backend
        // keeps Autumn.
        content.editCollectionTitleInput.setText("")
        assertTrue(editor.binding.editCollectionMainBottomContent.editCollectionUpdateButton.performClick())
        // Lets the validation run before its error is read.
        settle()
        assertEquals(home.getString(R.string.edit_collection_empty_title_error_text), content.editCollectionTitleContainer.error.toString())
        assertEquals("Autumn", backend.collectionTitle(id))

        content.editCollectionTitleInput.setText("Autumn walks")
        content.editCollectionDescriptionInput.setText("Coats and boots")
        assertTrue(editor.binding.editCollectionMainBottomContent.editCollectionUpdateButton.performClick())
        // Waits until the view model holds the saved description too, so the !! below holds.
        waitFor("the change saved") { backend.collectionTitle(id) == "Autumn walks" && editor.viewModel.collectionDescription != null }
        assertEquals("Coats and boots", editor.viewModel.collectionDescription!!.description)
        // A valid save leaves no error on the title.
        assertEquals(null, content.editCollectionTitleContainer.error)

        // Back after saving rebuilds the stack through Me and reopens the collection, renamed.
        assertTrue(editor.binding.editCollectionToolbar.editCollectionBackButton.performClick())
        shown<ExploreCollectionFragment>("the collection's screen again")
        waitFor("the new title") { visibleTexts(home).contains("Autumn walks") }
        // The dashboard, tagged with its simple class name, is in the stack; this is the
        // through-Me part.
        assertTrue(home.supportFragmentManager.findFragmentByTag(DashboardFragment::class.java.simpleName) != null)
    }

    @Test
    fun job61_aDeletedCollectionLeavesMyCollections() {
        user("ed")
        val (id, _, _) = seedCollection("ed", "Old stuff")
        // A second collection, so that its presence tells a loaded list from an empty one.
        val kept = backend.addCollection("ed", "Keep", "")
        startSignedIn("ed")
        val editor = openEditor(openFromDiscover("Old stuff"))
        // The delete button asks first, and the dialog's positive button confirms.
        assertTrue(editor.binding.editCollectionToolbar.ediCollectionDeleteButton.performClick())
        settle()
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        // The app answers the DELETE by going to Me, whose collections tab lists mine.
        val dashboard = shown<DashboardFragment>("my dashboard")
        // collectionTitle gives null once the collection is gone, and only the kept one stays in
        // ed's list.
        assertEquals(null, backend.collectionTitle(id))
        assertEquals(listOf(kept), backend.collectionsOf("ed"))
        // The Collections tab is selected by the position its companion enum gives.
        dashboard.binding.dashboardTabs.getTabAt(DashboardFragment.Companion.Tabs.Collections.position)!!.select()
        waitFor("my collections without the deleted one") {
            val list = all(home.supportFragmentManager).filterIsInstance<PublicProfileCollectionsFragment>().firstOrNull { it.isResumed }
                ?.view?.findViewById<RecyclerView>(R.id.profileCommonTabItemsList)?.apply {
                    // Measured and laid out by hand on each poll, so the rows exist as children to
                    // read.
                    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                    layout(0, 0, 1080, 1920)
                }
            val titles = list?.rows()?.mapNotNull { it.findViewById<TextView>(R.id.profileCollectionsItemTitle)?.text?.toString() }.orEmpty()
            "Keep" in titles && "Old stuff" !in titles
        }
    }

    /** The save-to-collection sheet, opened by a card's bookmark on someone else's collection. */
    private fun openSheet(screen: ExploreCollectionFragment, type: Class<*>, id: Int, button: Int): AddToCollectionFragment {
        // button picks the outfit's or the product's bookmark id to match type.
        assertTrue(screen.row(type, id).findViewById<View>(button).performClick())
        lateinit var sheet: AddToCollectionFragment
        waitFor("the save-to-collection sheet") {
            home.supportFragmentManager.fragments.filterIsInstance<AddToCollectionFragment>().firstOrNull { it.isResumed }
                ?.also { sheet = it } != null
        }
        return sheet
    }

    /**
     * Titles in row order, so callers can check the order as well as the contents.
     */
    private fun AddToCollectionFragment.titles(): List<String> =
        requireView().findViewById<RecyclerView>(R.id.collectionsList).rows().map { it.findViewById<TextView>(R.id.collectionTitle).text.toString() }

    @Test
    fun job12_anOutfitGoesIntoOneOfMyCollections_andAProductIntoANewOne() {
        user("fa"); user("gu")
        val (_, outfit, product) = seedCollection("gu", "Street")
        val mine = backend.addCollection("fa", "Favourites", "")
        startSignedIn("fa")
        val screen = openFromDiscover("Street")
        waitFor("the outfit and the product") { screen.items().size == 2 }

        val sheet = openSheet(screen, OutfitUiModel::class.java, outfit, R.id.addOutfitToBookmarks)
        // Only fa's own collections are offered, not gu's Street.
        waitFor("my collections in the sheet") { sheet.titles() == listOf("Favourites") }
        assertTrue(sheet.requireView().findViewById<RecyclerView>(R.id.collectionsList).rows().single().performClick())
        // The sheet closes itself after saving, which is why it must no longer be added.
        waitFor("the outfit saved") { backend.collectionItems(mine, false) == listOf(outfit) && !sheet.isAdded }
        waitFor("the snackbar") { visibleTexts(home).contains(home.getString(R.string.add_to_collections_successful)) }

        val newSheet = openSheet(screen, OutfitUiProduct::class.java, product, R.id.addProductToBookmarks)
        waitFor("my collections in the sheet") { newSheet.titles() == listOf("Favourites") }
        // The add button switches the sheet to creating; the new name goes into the
        // collectionsSearch field.
        assertTrue(newSheet.requireView().findViewById<View>(R.id.addCollectionButton).performClick())
        newSheet.requireView().findViewById<EditText>(R.id.collectionsSearch).setText("Hats")
        assertTrue(newSheet.requireView().findViewById<View>(R.id.createCollectionButton).performClick())
        waitFor("the new collection") { backend.collectionsOf("fa").size == 2 && !newSheet.isAdded }
        // The test expects collectionsOf to list the new collection first, which the sheet's order
        // below agrees with.
        val hats = backend.collectionsOf("fa").first()
        assertEquals("Hats", backend.collectionTitle(hats))
        assertEquals(listOf(product), backend.collectionItems(hats, true))
        val again = openSheet(screen, OutfitUiProduct::class.java, product, R.id.addProductToBookmarks)
        // Newest first: Hats before Favourites.
        waitFor("the new collection among mine") { again.titles() == listOf("Hats", "Favourites") }
    }
}
