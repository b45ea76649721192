/*
 * Drives the whole app under Robolectric to add items to the canvas from its picker. Each test
 * seeds `backend`, signs a user in and opens the picker from the canvas's add button. It then
 * walks one picker page (categories and products, search, uploads, stickers, collections, likes, a
 * custom upload or backgrounds) until the canvas holds the item or background. Every helper reads
 * `home`, which signIn sets, so signIn must come first. Taps and typing settle the main looper
 * afterwards, and checks poll with waitUntil because the lists fill asynchronously.
 */
package io.jalroren.flows.itemSelectionFlow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.searchQueryCache.SearchQueryCache
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.CanvasFragment
import io.jalroren.flows.canvasFlow.CanvasParentFragment
import io.jalroren.flows.filterFlow.FiltersFragment
import io.jalroren.flows.imageUploadingFlow.ImageUploadingFragment
import io.jalroren.flows.imageUploadingFlow.RemoveBgConfirmFragment
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.ViewCollectionFragment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiBackgroundImage
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models.ui.UiUploadBackground
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment
import io.jalroren.flows.itemSelectionFlow.likesPage.LikesFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsViewModel
import io.jalroren.flows.itemSelectionFlow.stickersPage.StickersFragment
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult
import io.jalroren.base.utils.recyclerUtils.UiRecyclerPagedItemAdapter
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment
import io.jalroren.flows.sortingFlow.SortingFragment
import io.jalroren.flows.subscribeFlow.SubscribeFragment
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
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO

/** Jobs 23-28 and 30: picking items for the canvas from its "+" against the backend stand-in. */
class PickerJobsTest : AppTest() {

    /**
     * Set by signIn; as a lateinit, reading it before signIn throws instead of returning null.
     */
    private lateinit var home: JalrorenActivity

    /**
     * Resolved from the Toothpick root scope on every read rather than held, so each read goes to
     * the scope the app injects from.
     */
    private val shared get() = KTP.openRootScope().getInstance(SharedViewModel::class.java)

    /**
     * Clears BillingClient's purchases after every test, so a premium bought in one test is not
     * recovered at the start of the next.
     */
    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /** A returning user (the canvas's first-visit tooltip behind them) starts the app signed in. */
    private fun signIn(name: String) {
        // The account must exist on `backend` before the session starts, or the profile load that
        // waitForProfile waits for has no user to find.
        backend.addUser("$name@example.com", "secret123", name)
        home = startWithSession(name, canvasOpened = true).get()
        waitForProfile(name)
    }

    /**
     * Searches every fragment that `all` returns, at any depth it reaches, and keeps the first one
     * of type T that is both resumed and visible. Returns null when none is, which is what the
     * wait helpers poll on; `reified` lets the type test run at runtime.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed && it.isVisible }

    private inline fun <reified T : Fragment> waitFor(): T {
        // The fragment's simple class name labels the timeout message; shown is called again after
        // the wait because the condition keeps no result.
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    /**
     * single() throws when there are no CanvasFragments or more than one, so this is read only
     * while exactly one canvas is attached.
     */
    private val canvas get() = all(home.supportFragmentManager).filterIsInstance<CanvasFragment>().single().binding.canvas

    private fun click(view: View) {
        // A checkable button (radio, switch, chip) toggles itself without a click listener.
        assertTrue(view.performClick() || view is android.widget.CompoundButton)
        // Settling after every tap lets posted work (navigation, fragment transactions, list
        // diffs) run before the next check.
        settle()
    }

    private fun type(input: EditText, text: String) {
        // Focus comes first so code that reacts to the field's focus sees it focused, as it would
        // be when a user types.
        input.requestFocus()
        input.setText(text)
        settle()
    }

    /** Types `text` and presses the keyboard's action key (the field's search). */
    private fun search(input: EditText, text: String) {
        type(input, text)
        // The action key, not the text change, is what starts a search here; type alone only
        // updates the field and its completions.
        pressKeyboardAction(input)
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, including EditTexts
     * and buttons, which subclass it. For a row holding a title and a brand label, the result is
     * both strings, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of `list`, laid out on a tall screen (the picker's lists are short under Robolectric's small default screen). */
    private fun rows(list: RecyclerView): List<View> {
        // An exact 1080×1920 measure and layout makes the RecyclerView attach every row that fits
        // on that screen. childCount counts only attached views, so rows past that height are
        // still missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The texts of a list's rows as laid out on the screen. */
    private fun rowTexts(list: RecyclerView) = rows(list).flatMap { texts(it) }

    /** Taps the row of `list` showing `text` (or the view `viewId` in it), once the list shows it. */
    private fun clickRow(list: () -> RecyclerView, text: String, viewId: Int = View.NO_ID) {
        // The list is re-fetched and laid out on every call, so a rebound or replaced view is
        // never read stale.
        fun row() = rows(list()).firstOrNull { text in texts(it) }
        waitUntil("a row '$text'") { row() != null }
        // With an id, the tap goes to that view inside the row rather than the row itself; the row
        // must contain it, or findViewById yields null.
        click(if (viewId == View.NO_ID) row()!! else row()!!.findViewById(viewId))
    }

    /** Taps the row showing `text`, which then alone shows its control `id` (none did before), and taps that control. */
    private fun selectAndClick(list: () -> RecyclerView, text: String, id: Int) {
        // For each row whose control is shown, records whether it is the `text` row. [true]
        // therefore means exactly one control is shown, on that row; two shown controls give a
        // list like [true, false] and fail the check.
        fun selected() = rows(list()).filter { it.findViewById<View>(id).isShown }.map { text in texts(it) }
        // Waiting for no selection first means the later check proves it was this tap that
        // selected the row.
        waitUntil("a row '$text', none selected") { rows(list()).any { text in texts(it) } && selected().isEmpty() }
        clickRow(list, text)
        waitUntil("'$text' alone selected") { selected() == listOf(true) }
        clickRow(list, text, id)
    }

    /** Home → the canvas → "+": the picker on its categories page. */
    private fun openPicker(): CategoriesFragment {
        // Opens the canvas, which must show its add button before the picker can be reached.
        click(home.findViewById(R.id.canvasFlow))
        waitUntil("the canvas") { home.findViewById<View>(R.id.addItemFab)?.isShown == true }
        click(home.findViewById(R.id.addItemFab))
        // The picker opens on its categories page; waitFor returns that fragment once it is
        // resumed and visible.
        return waitFor()
    }

    /**
     * Passes only once the picker has closed and the canvas holds exactly `count` items. The count
     * is a total, so a test starting from an empty canvas passes 1 for its first item.
     */
    private fun waitForStickers(count: Int) = waitUntil("$count item(s) on the canvas") {
        shown<ParentSelectionFragment>() == null && canvas.getStickersCount() == count
    }

    /** A small PNG on this machine, as the gallery hands it over. */
    private fun galleryImage(): Uri {
        // A real PNG file is written because the app reads the picked image's bytes through its
        // Uri.
        val file = File.createTempFile("gallery", ".png")
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        // A 16×16 image: pixels 4..11 on both axes, an 8×8 square, get one colour, and the border
        // around them is white.
        for (y in 0 until 16) for (x in 0 until 16) img.setRGB(x, y, if (x in 4..11 && y in 4..11) 0x3366CC else 0xFFFFFF)
        ImageIO.write(img, "png", file)
        return Uri.fromFile(file)
    }

    /** Answers the gallery the app opened with `uri`. */
    private fun pickFromGallery(uri: Uri) {
        // peek leaves the started intent queued; nextStartedActivityForResult then takes it, so
        // the reply goes to that exact request.
        waitUntil("the gallery") { shadowOf(home).peekNextStartedActivityForResult() != null }
        val started = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        // Answers as the gallery would: RESULT_OK with the picked image's Uri as the intent's
        // data.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
    }

    /**
     * Keeps only the three brand names, in on-screen order, so order checks ignore titles, prices
     * and other row texts.
     */
    private fun dresses() = products().filter { it in listOf("Rosso", "Azul", "Verde") }

    /** The premium offer a gate opened: the user subscribes and pays in the store's purchase screen. */
    private fun buyPremium() {
        // The yearly plan's button being shown marks the offer as loaded; subscribing before that
        // would have no plan to buy.
        waitUntil("the offer's plans") { shown<SubscribeFragment>()?.planButton(IJalroRenBilling.JalrorenSubscriptions.YEAR_PREMIUM)?.isShown == true }
        click(shown<SubscribeFragment>()!!.binding.subscribeButton)
        // completePurchaseFlow throws until a purchase screen has been opened, so it is retried
        // until it succeeds, which also completes the purchase.
        waitUntil("the purchase screen") { runCatching { BillingClient.completePurchaseFlow() }.isSuccess }
    }

    /**
     * Throws unless a ProductsFragment is shown; callers check that it is first.
     */
    private fun products(): List<String> = shown<ProductsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.productsList).let(::rowTexts)

    @Test
    fun job23_aShopProductOfACategoryIsAddedToTheCanvas() {
        backend.addShopProduct("Linen shirt", "Mora", "30.00", 2, 2)
        backend.addShopProduct("Wide jeans", "Dune", "50.00", 4, 4)
        signIn("ana")
        val categories = openPicker()
        clickRow({ categories.binding.categoriesList }, "Tops")
        val page = waitFor<ProductsFragment>()
        // The page may list every product until the category's filters have come.
        waitUntil("the tops alone") { products().contains("Mora") && !products().contains("Dune") }
        // The product row must be selected before its add-to-canvas control appears.
        selectAndClick({ page.requireView().findViewById(R.id.productsList) }, "Mora", R.id.addProductToCanvas)
        waitForStickers(1)
    }

    @Test
    fun aFilterAndASortChangeWhichProductsComeBackAndInWhatOrder() {
        // The red dress's id is kept so an outfit can use it; that use is what ranks it first
        // under Trending.
        val red = backend.addShopProduct("Red dress", "Rosso", "80.00", 7, 3)
        backend.addShopProduct("Blue dress", "Azul", "60.00", 7, 4)
        backend.addShopProduct("Green dress", "Verde", "70.00", 7, 5)
        // The outfit belongs to another account, so the signed-in user's state plays no part in
        // the ranking.
        backend.addUser("bo@example.com", "secret123", "bo")
        backend.addOutfit("bo", "Evening", "", red)
        signIn("cai")
        val categories = openPicker()
        clickRow({ categories.binding.categoriesList }, "Dresses")
        val page = waitFor<ProductsFragment>()
        // The dresses were added in the order Rosso, Azul, Verde, so newest first reads Verde,
        // Azul, Rosso.
        waitUntil("the dresses, newest first") { dresses() == listOf("Verde", "Azul", "Rosso") }
        // Sorting: "Trending" puts the dress used in an outfit first.
        click(page.requireView().findViewById(R.id.sortTab))
        click(waitFor<SortingFragment>().requireView().findViewById(R.id.trending))
        waitUntil("the trending order") { dresses().firstOrNull() == "Rosso" }
        // Filtering by the colour blue leaves the blue dress alone.
        click(page.requireView().findViewById(R.id.filterTab))
        val filters = waitFor<FiltersFragment>()
        // The colour section must be opened before its list exists; applyColors commits the choice
        // and showResults closes the filters and reloads the products.
        click(filters.requireView().findViewById(R.id.colorContainer))
        clickRow({ filters.requireView().findViewById(R.id.colorsList) }, "Blue")
        click(filters.requireView().findViewById(R.id.applyColors))
        click(filters.requireView().findViewById(R.id.showResults))
        waitUntil("the blue dress alone") { dresses() == listOf("Azul") }
    }

    @Test
    fun anEmptySearchFieldShowsTrendingAndRecentSuggestions() {
        backend.addShopProduct("Silk scarf", "Vela", "20.00", 16, 3)
        backend.addShopProduct("Wool scarf", "Lana", "25.00", 16, 1)
        signIn("dee")
        val categories = openPicker()
        val input = categories.binding.searchContainer.searchInput
        val suggestions = { categories.binding.suggestSearchResultsLayout.suggestSearchList }
        // Typing asks for completions; picking one searches the products and keeps the query.
        type(input, "wo")
        // A full word the server also suggests is listed once.
        type(input, "wool")
        // Read from the adapter's data rather than laid-out rows, so a duplicate entry in the data
        // fails the check even when rows are recycled.
        waitUntil("'wool' listed once") {
            (suggestions().adapter as UiRecyclerPagedItemAdapter).currentList.orEmpty().filterIsInstance<UiSearchResult>().map { it.word } == listOf("wool")
        }
        // Choosing the suggestion searches the products; the page opens and lists only products
        // matching "wool".
        clickRow(suggestions, "wool")
        waitUntil("the wool scarf") { shown<ProductsFragment>() != null && products().contains("Lana") }
        assertFalse(products().contains("Vela"))
        // Back on the categories page, the empty field shows the recent query and the trending words.
        click(shown<ParentSelectionFragment>()!!.binding.wardrobeOpened.root.findViewById(R.id.pageCategories))
        waitFor<CategoriesFragment>()
        // The field is emptied, then tapped, so the suggestions panel opens for an empty query.
        type(input, "")
        click(input)
        // (Rows are read from the list's data: its stable ids are row indexes, so a row may keep an earlier text.)
        fun shown(type: UiSearchResult.Companion.SearchUiType) = (suggestions().adapter as UiRecyclerPagedItemAdapter).currentList.orEmpty()
            .filterIsInstance<UiSearchResult>().filter { it.uiType == type }.map { it.word }
        waitUntil("the suggestions") {
            categories.binding.suggestSearchResultsLayout.root.isShown &&
                shown(UiSearchResult.Companion.SearchUiType.Resent) == listOf("wool") &&
                shown(UiSearchResult.Companion.SearchUiType.Regular).containsAll(listOf("scarf", "silk", "wool"))
        }
    }

    @Test
    fun aWordSearchedWithTheKeyboardListsItsProducts_fromTheCategoriesAndTheProductsPage() {
        backend.addShopProduct("Silk scarf", "Vela", "20.00", 16, 3)
        backend.addShopProduct("Wool scarf", "Lana", "25.00", 16, 1)
        signIn("max")
        val categories = openPicker()
        // From the categories page, the keyboard's search opens the products page with the word.
        search(categories.binding.searchContainer.searchInput, "wool")
        val page = waitFor<ProductsFragment>()
        waitUntil("the wool scarf alone") { "Lana" in products() && "Vela" !in products() }
        // The word typed on the categories page is carried over into the products page's own
        // field.
        assertEquals("wool", page.binding.searchContainer.searchInput.text.toString())
        // On the products page, a word searched with the keyboard lists its products and is kept among the recent queries.
        search(page.binding.searchContainer.searchInput, "silk")
        waitUntil("the silk scarf alone") { "Vela" in products() && "Lana" !in products() }
        // Reads the stored recent queries through a new SearchQueryCache on the application, under
        // the products page's tag; the newest query is expected first.
        assertEquals("silk", SearchQueryCache(RuntimeEnvironment.getApplication(), Gson()).getLastSearch(ProductsViewModel.SUGGEST_SEARCH_TAG).firstOrNull())
    }

    @Test
    fun job25_anUploadedImageIsAddedToTheCanvas() {
        // The uploads belong to another account, yet the signed-in user sees both on the uploads
        // page.
        backend.addUser("eli@example.com", "secret123", "eli")
        backend.addUpload("eli", "Palm print")
        backend.addUpload("eli", "Zebra stripes")
        signIn("fay")
        val categories = openPicker()
        click(categories.binding.allUploadsBtn)
        val uploads = waitFor<UploadsFragment>()
        // A word searched with the keyboard leaves the matching upload alone.
        waitUntil("both uploads") { rowTexts(uploads.binding.uploadsList).containsAll(listOf("Palm print", "Zebra stripes")) }
        search(uploads.binding.searchContainer.searchInput, "palm")
        waitUntil("the palm print alone") { rowTexts(uploads.binding.uploadsList).let { "Palm print" in it && "Zebra stripes" !in it } }
        selectAndClick({ uploads.binding.uploadsList }, "Palm print", R.id.addProductToCanvas)
        waitForStickers(1)
    }

    @Test
    fun job26_aStickerIsAddedToTheCanvas() {
        backend.addSticker("Star", "Shapes")
        backend.addSticker("Heart", "Love")
        signIn("gus")
        click(openPicker().binding.stickersBtn)
        val stickers = waitFor<StickersFragment>()
        // Stickers use their own add control id, not the product one.
        selectAndClick({ stickers.requireView().findViewById(R.id.stickersList) }, "Star", R.id.addStickerToCanvas)
        waitForStickers(1)
    }

    @Test
    fun job27_aProductOfACollectionIsAddedToTheCanvas() {
        val bag = backend.addShopProduct("Straw bag", "Cora", "40.00", 13, 6)
        signIn("hal")
        // The bag sits in the signed-in user's own collection and in another user's collection
        // that they liked, so each tab has exactly one collection to show.
        backend.collect(backend.addCollection("hal", "Winter", ""), bag, true)
        backend.addUser("ivo@example.com", "secret123", "ivo")
        val summer = backend.addCollection("ivo", "Summer", "")
        backend.collect(summer, bag, true)
        backend.likeCollection("hal", summer)
        click(openPicker().binding.collectionsBtn)
        val browse = waitFor<BrowseCollectionsFragment>()
        val list = { browse.requireView().findViewById<RecyclerView>(R.id.browseCollectionList) }
        waitUntil("my collection") { rowTexts(list()).contains("Winter") }
        // The Liked tab lists the collections I liked.
        browse.binding.browseCollectionsTabs.getTabAt(BrowseCollectionsFragment.Companion.CollectionsTab.MyLiked.position)!!.select()
        waitUntil("the liked collection alone") { rowTexts(list()).let { "Summer" in it && "Winter" !in it } }
        clickRow(list, "Summer")
        val collection = waitFor<ViewCollectionFragment>()
        // Products in a collection need no selection step; their add control is tapped directly.
        clickRow({ collection.requireView().findViewById(R.id.collectionViewProductsList) }, "Cora", R.id.addProductToCanvas)
        waitForStickers(1)
    }

    @Test
    fun job24_aLikedProductIsAddedToTheCanvas() {
        val boots = backend.addShopProduct("Ankle boots", "Tor", "90.00", 11, 1)
        val belt = backend.addShopProduct("Leather belt", "Cuoio", "30.00", 12, 1)
        signIn("ivy")
        // The likes are added after sign-in; the likes page loads them when it opens.
        backend.likeProduct("ivy", boots)
        backend.likeProduct("ivy", belt)
        openPicker()
        // The Likes page is reached through the picker's top navigation in its categories state.
        click(shown<ParentSelectionFragment>()!!.binding.categoriesOpened.root.findViewById(R.id.pageLikes))
        val likes = waitFor<LikesFragment>()
        // A word of one liked product's title, searched with the keyboard, leaves that product alone.
        val liked = { rowTexts(likes.requireView().findViewById(R.id.likesList)) }
        waitUntil("both liked products") { liked().containsAll(listOf("Tor", "Cuoio")) }
        search(likes.binding.likeSearch, "boots")
        waitUntil("the boots alone") { "Tor" in liked() && "Cuoio" !in liked() }
        selectAndClick({ likes.requireView().findViewById(R.id.likesList) }, "Tor", R.id.addProductToCanvas)
        waitForStickers(1)
    }

    @Test
    fun job28_myOwnImageIsUploadedPrivatelyAndCutOutOnceBoughtAndStaysOutOfEveryonesUploads() {
        signIn("jo")
        click(openPicker().binding.addCustomImgBtn)
        pickFromGallery(galleryImage())
        // Picking an image opens the upload form for it.
        val upload = waitFor<ImageUploadingFragment>()
        type(upload.requireView().findViewById(R.id.imageTitle), "Blue square")
        val categories = upload.requireView().findViewById<ViewGroup>(R.id.imageCategories)
        // The categories are loaded and drawn as children; the one whose only text is "Decor" is
        // chosen.
        waitUntil("the image categories") { (0 until categories.childCount).any { texts(categories.getChildAt(it)) == listOf("Decor") } }
        click((0 until categories.childCount).map { categories.getChildAt(it) }.first { texts(it) == listOf("Decor") })
        // Private is premium: the offer opens, and the user buys.
        click(upload.requireView().findViewById(R.id.imageUploadingPrivateSwitch))
        buyPremium()
        waitUntil("the offer to close on the purchase") { shown<SubscribeFragment>() == null && shared.isUserPremium() }
        // The switch keeps its checked state across the purchase rather than being reset when the
        // offer closes.
        assertTrue(upload.requireView().findViewById<android.widget.CompoundButton>(R.id.imageUploadingPrivateSwitch).isChecked)
        // Premium's removal credits cut the square out of its white background; the user applies the cut-out.
        click(upload.requireView().findViewById(R.id.removeBgBtn))
        click(waitFor<RemoveBgConfirmFragment>().binding.applyBtn)
        waitUntil("the confirm dialog to close") { shown<RemoveBgConfirmFragment>() == null }
        click(upload.requireView().findViewById(R.id.uploadBtn))
        // uploadIsPrivate answers null until the upload exists, so comparing with true also waits
        // for it to arrive.
        waitUntil("the upload") { backend.uploadIsPrivate("jo", "Blue square") == true }
        assertEquals(true, backend.uploadBackgroundRemoved("jo", "Blue square"))
        val uploads = waitFor<UploadsFragment>()
        waitUntil("my upload listed") { rowTexts(uploads.binding.uploadsList).contains("Blue square") }
        // Tab 1 lists everyone's uploads; a count of zero shows the private upload is kept out of
        // it.
        uploads.binding.uploadsTabs.getTabAt(1)!!.select()
        settle()
        waitUntil("everyone's uploads") { uploads.binding.uploadsList.adapter?.itemCount == 0 }
    }

    @Test
    fun job30_aBackgroundIsSetOnTheCanvasOnceBought() {
        backend.addBackgroundImage("Beach")
        signIn("kit")
        val categories = openPicker()
        // Backgrounds left for the categories while its loads run (a slow network): their
        // cancellation is no error to show, there or when Backgrounds opens again.
        holdingAnswers {
            click(categories.binding.backgroundsBtn)
            waitUntil("the backgrounds loading") { shown<BackgroundsFragment>()?.binding?.loadBackgroundProgressBar?.isShown == true }
            click(shown<ParentSelectionFragment>()!!.binding.wardrobeOpened.root.findViewById(R.id.pageCategories))
        }
        click(waitFor<CategoriesFragment>().binding.backgroundsBtn)
        val backgrounds = waitFor<BackgroundsFragment>()
        // No snackbar text view exists, so no error was shown for the cancelled loads.
        assertNull(home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text))
        // The images tab, featured set: the stand-in's "Beach" after the "no background" item.
        backgrounds.binding.backgroundsTabs.getTabAt(1)!!.select()
        settle()
        // The adapter index of the first image item, or -1 until the images have loaded; items
        // that are not images, such as the no-background item, come before it.
        val image = { backgrounds.contentAdapter.items.orEmpty().indexOfFirst { it is UiBackgroundImage } }
        waitUntil("the featured images") { image() >= 0 }
        val list = backgrounds.binding.backgroundsList
        // Laying the list out first lets findViewByPosition find the row; a position outside the
        // laid-out screen would give null.
        rows(list)
        click(list.layoutManager!!.findViewByPosition(image())!!)
        // A featured background needs premium, so tapping it opens the offer.
        buyPremium()
        // The canvas reports a non-empty background first value only once one has been set.
        waitUntil("the canvas background") { shown<ParentSelectionFragment>() == null && canvas.getCanvasBackground().first.isNotEmpty() }
    }

    @Test
    fun job30_aPremiumUserUploadsABackgroundAndSetsIt() {
        backend.addBackgroundImage("Lagoon")
        backend.addBackgroundImage("Forest")
        backend.addUser("mo@example.com", "secret123", "mo")
        backend.addBackgroundImage("Dunes", "mo")
        // Bought on this device earlier: the app recovers the purchase at start.
        BillingClient.addPurchase("jalroren_premium_1", "monthly")
        signIn("lee")
        waitUntil("premium") { shared.isUserPremium() }
        // Backgrounds -> Images, tapped as the page opens (before its images have come), lists the
        // featured images; again once the picker is closed and opened anew.
        home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is BackgroundsFragment) f.binding.backgroundsTabs.getTabAt(1)!!.select()
            }
        }, true)
        // Reassigned on each visit; images() always reads the latest page.
        lateinit var backgrounds: BackgroundsFragment
        fun images() = backgrounds.contentAdapter.items.orEmpty().filterIsInstance<UiBackgroundImage>().map { it.name }
        for (visit in 1..2) {
            if (visit == 2) {
                // The picker's back button closes it; the canvas stays open, so its add button
                // reopens the picker directly.
                click(shown<ParentSelectionFragment>()!!.binding.parentSelectionBack)
                waitUntil("the picker closed") { shown<ParentSelectionFragment>() == null }
                click(home.findViewById(R.id.addItemFab))
                // The reopened picker is moved to its categories page explicitly before
                // Backgrounds is tapped.
                click(shown<ParentSelectionFragment>()!!.binding.wardrobeOpened.root.findViewById(R.id.pageCategories))
            }
            click((if (visit == 1) openPicker() else waitFor<CategoriesFragment>()).binding.backgroundsBtn)
            backgrounds = waitFor<BackgroundsFragment>()
            waitUntil("the featured images, visit $visit") { images().containsAll(listOf("Lagoon", "Forest")) }
        }
        // The pre-uploaded tab lists the user's own backgrounds and offers an upload tile.
        click(backgrounds.requireView().findViewById(R.id.preUploadedTab))
        val list = backgrounds.binding.backgroundsList
        fun at(type: Class<*>) = backgrounds.contentAdapter.items.orEmpty().indexOfFirst { type.isInstance(it) }
        waitUntil("the upload tile") { at(UiUploadBackground::class.java) >= 0 }
        rows(list)
        click(list.layoutManager!!.findViewByPosition(at(UiUploadBackground::class.java))!!)
        pickFromGallery(galleryImage())
        // Both sides are checked: the backend holds exactly one background for the user, and the
        // tab lists exactly one image.
        waitUntil("my uploaded background") { backend.backgroundsOf("lee").size == 1 && images().size == 1 }
        click(backgrounds.requireView().findViewById(R.id.communityUploadedTab))
        // The background added by another account appears under the community tab.
        waitUntil("the community's background") { "Dunes" in images() }
        rows(list)
        click(list.layoutManager!!.findViewByPosition(backgrounds.contentAdapter.items.orEmpty().indexOfFirst { it is UiBackgroundImage && it.name == "Dunes" })!!)
        // A community background is set from a server path, so the canvas background must contain
        // the backgrounds media path.
        waitUntil("the canvas background") { shown<ParentSelectionFragment>() == null && canvas.getCanvasBackground().first.contains("/media/backgrounds/") }
    }
}
