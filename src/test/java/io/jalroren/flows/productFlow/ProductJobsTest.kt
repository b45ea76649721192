/*
 * Exercises the product page and the Collections and Likes tabs of a public profile by tapping
 * through the running app under Robolectric. Each test empties the backend and seeds users,
 * products and outfits. The product page is reached from the feed, then the outfit page, then the
 * product card, with ana signed in. Views are found by their text through recursive walks of the
 * view tree. Lists are measured and laid out at a fixed size before their rows are read. waitUntil
 * polls conditions, while waitFrames also moves the main looper's clock forward so delayed work
 * gets to run. Browser and share intents are read back from the application's shadow.
 */
package io.jalroren.flows.productFlow

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.StickerImageView
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.outfitFeedFlow.OutfitFeedFragment
import io.jalroren.flows.outfitFlow.OutfitFragment
import io.jalroren.flows.profileFlow.PublicProfileFragment
import io.jalroren.flows.profileFlow.publicProfileCollectionPage.PublicProfileCollectionsFragment
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment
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
 * Jobs 19-21 (view a product, like and unlike it, share it), reached from an outfit's product card,
 * and job 49's Collections and Likes tabs of a user's public profile.
 */
class ProductJobsTest : AppTest() {

    /**
     * Set by startSignedIn; the helpers that look up fragments or the window read it.
     */
    private lateinit var home: JalrorenActivity

    /** Each test starts with an empty backend (the class's stand-in, started afresh). */
    @Before
    fun freshBackend() {
        // Stopping and starting again gives each test an empty backend, so ids and likes from
        // earlier tests never leak in.
        stopBackend()
        startBackend()
    }

    private fun startSignedIn(username: String) {
        home = startWithSession(username).get()
    }

    /** [waitUntil], letting frames pass so new views are laid out and bound. */
    private fun waitFrames(what: String, condition: () -> Boolean) =
        waitUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    /**
     * Uses the fragment's class name as the wait's description, so a timeout names the screen that
     * never appeared.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        waitUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    /**
     * Unlike clickText, no climbing: view itself must have a click listener, or performClick
     * returns false and the assertion fails.
     */
    private fun click(view: View) {
        assertTrue(view.performClick())
        settle()
    }

    /**
     * Depth-first texts of every TextView under view, including buttons and edit fields, which are
     * TextViews too; hidden views are included.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the list's rows, after a layout pass. */
    private fun rowTexts(list: RecyclerView): List<String> {
        // An exact 1080 by 1920 pass makes the list attach rows for its adapter's current items.
        // Only rows that fit in that height become children and are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    private fun rowWith(list: RecyclerView, text: String): View? {
        // Called only for its layout pass; the texts it returns are discarded.
        rowTexts(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) }
    }

    /** Clicks the shown view with [text], or the nearest ancestor that takes clicks. */
    private fun clickText(text: String) {
        // Skips hidden subtrees entirely and returns the first matching TextView in pre-order.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        waitUntil("'$text' on screen") { find(home.window.decorView) != null }
        var v: View? = find(home.window.decorView)
        // Climbs to the nearest ancestor with a click listener; if there is none, v!! fails the
        // test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v!!)
    }

    /** Bo's outfit "Summer" wears ana's shirt with jeans; a skirt, boots and a tee are in the shop too. Returns the shirt. */
    private fun seedShop(): Int {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bo@example.com", "secret123", "bo")
        // Category is set after creation. The shirt and the tee share one category value, and the
        // others each get a value of their own.
        fun product(title: String, category: Int) = backend.addProduct(title, "Acme", "25").also { backend.setProductCategory(it, category) }
        val shirt = product("Linen shirt", 2)
        val jeans = product("Jeans", 4)
        product("Skirt", 6)
        product("Boots", 11)
        product("Tee", 2)
        // The only outfit in the shop; it wears the shirt and the jeans.
        backend.addOutfit("bo", "Summer", "", shirt, jeans)
        return shirt
    }

    /** From the feed, the outfit "Summer" and its shirt's product card open the product page. */
    private fun openShirt(shirt: Int): ProductFragment {
        startSignedIn("ana")
        val feed = waitFor<OutfitFeedFragment>().requireView().findViewById<RecyclerView>(R.id.outfitFeedList)
        waitUntil("the outfit in the feed") { rowWith(feed, "Summer") != null }
        click(rowWith(feed, "Summer")!!.findViewById(R.id.outfitPreviewImage))
        waitFor<OutfitFragment>()
        // Product cards read "brand | title", which is the text clickText matches.
        clickText("Acme | Linen shirt")
        val product = waitFor<ProductFragment>()
        // The page loads its product later, so tests wait until its id matches before reading any
        // fields.
        waitUntil("the product") { product.viewModel.productData.value?.id == shirt }
        return product
    }

    /** The products of the idea on the canvas, as seen: the canvas shown under "Style ideas". */
    private fun ideaProducts(product: ProductFragment): Set<Int> {
        val canvas = product.binding.productIdeaCanvas
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // Returns empty unless the canvas and the ideas title are both shown and the canvas's top
        // lies below the title's top in window coordinates.
        if (!canvas.isShown || !product.binding.productIdeasTitle.isShown || top(canvas) <= top(product.binding.productIdeasTitle)) return emptySet()
        // Ids of the visible product stickers only; hidden stickers left on the canvas do not
        // count.
        return (0 until canvas.childCount).mapNotNull { (canvas.getChildAt(it) as? StickerImageView)?.takeIf { it.isShown }?.product?.id?.toInt() }.toSet()
    }

    @Test
    fun job19_aProductShowsItsBuyLinkSimilarProductsOutfitsAndIdeas() {
        val shirt = seedShop()
        val product = openShirt(shirt)
        val b = product.binding
        assertEquals("Linen shirt", b.productTitle.text.toString())
        waitFrames("the similar products, the other top first") {
            // Four similar products are every seeded product other than the shirt. The tee, which
            // shares the shirt's category, must come first.
            rowTexts(b.similarProductsList).isNotEmpty() && "Acme | Tee" in texts(b.similarProductsList.getChildAt(0)) && b.similarProductsList.adapter!!.itemCount == 4
        }
        waitFrames("the outfit that wears it") { b.outfitsList.adapter!!.itemCount == 1 && b.inspirationBlock.visibility == View.VISIBLE }
        assertTrue(b.productInspirationTitle.isShown && b.similarProductsTitle.isShown)
        // Two ideas: the shirt with the boots and the jeans, then with the skirt; the arrow leads from the first to the last.
        waitFrames("the first idea and its next arrow") { b.productIdeasShuffleButton.isShown && ideaProducts(product) == setOf(shirt, shirt + 1, shirt + 3) }
        click(b.productIdeasShuffleButton)
        // The next idea swaps the jeans for the skirt. The arrow hides because this idea is the
        // last one.
        waitFrames("the next idea") { ideaProducts(product) == setOf(shirt, shirt + 2, shirt + 3) && !b.productIdeasShuffleButton.isShown }
        // Clearing the first idea took its stickers off, not the canvas's background.
        assertTrue("the canvas background after the arrow", b.productIdeaCanvas.findViewById<View>(R.id.canvasBackground)?.isShown == true)

        assertTrue(b.productAction.isShown)
        assertEquals("Buy", b.productAction.text.toString())
        click(b.productAction)
        // nextStartedActivity takes the latest started intent off the application's queue, here
        // the one the Buy button sent to a browser.
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/p/$shirt", browser.dataString)
    }

    @Test
    fun job19_theOutfitsThatWearAProductShowWhichTheUserLikes() {
        val shirt = seedShop()
        // single() throws unless bo has exactly one outfit, which seedShop guarantees.
        val summer = backend.outfitsOf("bo").single()
        val autumn = backend.addOutfit("bo", "Autumn", "", shirt)
        val list = openShirt(shirt).binding.outfitsList
        waitFrames("both outfits that wear it") { list.adapter!!.itemCount == 2 }
        // One outfit fills the row: the list is scrolled to the outfit whose heart is looked at.
        fun heart(outfit: Int): ImageButton {
            // Finds the adapter position whose stable id is the outfit's id and scrolls to it, so
            // that outfit's row is bound before its holder is looked up.
            list.scrollToPosition((0 until 2).first { list.adapter!!.getItemId(it) == outfit.toLong() })
            rowTexts(list)
            return list.findViewHolderForItemId(outfit.toLong())!!.itemView.findViewById(R.id.likeOutfit)
        }
        waitUntil("autumn liked from its heart") {
            // Taps only while the outfit has no like, so a later poll never unlikes it again.
            if (backend.outfitLikes(autumn) == 0) heart(autumn).performClick()
            settle()
            backend.outfitLikes(autumn) == 1
        }
        // createdFromResId tells which drawable resource the heart was loaded from, liked or not.
        assertEquals("the liked outfit's heart", R.drawable.ic_product_liked_24, shadowOf(heart(autumn).drawable).createdFromResId)
        assertEquals("the other outfit's heart", R.drawable.ic_product_like_24, shadowOf(heart(summer).drawable).createdFromResId)
    }

    @Test
    fun job20_aProductIsLikedAndUnlikedFromItsPage() {
        val shirt = seedShop()
        // An empty page url leaves the product with no shop link.
        backend.setProductPageUrl(shirt, "")
        val b = openShirt(shirt).binding
        // No shop page: no Buy or Visit button.
        assertFalse(b.productAction.isShown)
        waitUntil("the like") {
            // The like is tapped only while nothing is liked; the unlike below only while
            // something is, so repeated polls cannot flip the state back.
            if (backend.likedProducts("ana").isEmpty()) b.productLikesCount.performClick()
            settle()
            b.productLikesCount.text.toString() == "1" && backend.likedProducts("ana") == listOf(shirt)
        }
        waitUntil("the unlike") {
            if (backend.likedProducts("ana").isNotEmpty()) b.productLikesCount.performClick()
            settle()
            // After the unlike, the count shows an empty text, not "0".
            b.productLikesCount.text.toString() == "" && backend.likedProducts("ana").isEmpty()
        }
    }

    @Test
    fun job21_shareSendsTheProductImageWithItsLink() {
        val shirt = seedShop()
        click(openShirt(shirt).binding.shareProduct)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        waitUntil("the share sheet") { chooser = app.nextStartedActivity; chooser != null }
        // The started activity is a chooser; the ACTION_SEND intent that carries the text and
        // image is inside it as EXTRA_INTENT.
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Check out this item on Jalroren!\nstore.example/product-preview/$shirt", share.getStringExtra(Intent.EXTRA_TEXT))
        // The shared image is given as a content uri from the app's file provider, not as a file
        // path.
        assertEquals("io.jalroren.fileprovider", share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun job49_aProfileShowsTheUsersCollectionsAndLikes() {
        backend.addUser("ana@example.com", "secret123", "ana")
        backend.addUser("bob@example.com", "secret123", "bob")
        backend.addCollection("bob", "Bob's closet", "")
        val picks = backend.addCollection("ana", "Ana's picks", "")
        val hat = backend.addProduct("Straw hat", "Sunny", "25")
        // ana's collection holds the hat. bob likes both the hat and that collection but owns only
        // his own closet.
        backend.collect(picks, hat, true)
        backend.likeProduct("bob", hat)
        backend.likeCollection("bob", picks)
        startSignedIn("ana")

        // The feed's search button opens user search.
        click(waitFor<OutfitFeedFragment>().requireView().findViewById(R.id.darthVaderBtn))
        val search = waitFor<UserSearchFragment>()
        search.requireView().findViewById<EditText>(R.id.userSearchSearchInput).setText("bo")
        settle()
        val users = search.requireView().findViewById<RecyclerView>(R.id.userSearchUsersList)
        waitUntil("bob found") { rowWith(users, "bob") != null }
        // In a search row, the followIcon view opens the user's profile.
        click(rowWith(users, "bob")!!.findViewById(R.id.followIcon))
        val profile = waitFor<PublicProfileFragment>()
        waitUntil("bob's profile") { visibleTexts(home).contains("@bob") }

        // Tabs are selected by their position from PublicProfileFragment's Tabs enum.
        profile.binding.profileTabs.getTabAt(PublicProfileFragment.Companion.Tabs.Collections.position)!!.select()
        val collections = waitFor<PublicProfileCollectionsFragment>().requireView().findViewById<RecyclerView>(R.id.profileCommonTabItemsList)
        // Only bob's own collection is listed; the collection he merely likes must not appear
        // here.
        waitFrames("bob's collection") { rowTexts(collections).contains("Bob's closet") && "Ana's picks" !in rowTexts(collections) }

        profile.binding.profileTabs.getTabAt(PublicProfileFragment.Companion.Tabs.Likes.position)!!.select()
        val likes = waitFor<PublicProfileLikesFragment>()
        val nothingHere = likes.binding.group.emptyListMessage
        waitFrames("bob's liked product") { "Sunny | Straw hat" in rowTexts(likes.binding.contentList) }
        assertFalse(nothingHere.isShown)
        likes.binding.outfitsTab.performClick()
        // bob liked no outfits, so the empty message shows on that sub-tab.
        waitFrames("no liked designs") { nothingHere.isShown }
        likes.binding.collectionsTab.performClick()
        // The collections sub-tab replaces the product rows with the liked collection.
        waitFrames("bob's liked collection") { "Ana's picks" in rowTexts(likes.binding.contentList) && "Sunny | Straw hat" !in rowTexts(likes.binding.contentList) && !nothingHere.isShown }

        // The hat's page: in no design, nothing like it in the shop and no style ideas, so no "Inspiration" or "Similar items" heading over nothing, nor an empty ideas card.
        likes.binding.productsTab.performClick()
        waitFrames("the liked product again") { rowWith(likes.binding.contentList, "Sunny | Straw hat") != null }
        click(rowWith(likes.binding.contentList, "Sunny | Straw hat")!!)
        val page = waitFor<ProductFragment>().binding
        // The hat is in no outfit and has no similar products or ideas, so each section's heading
        // and the idea canvas must stay hidden.
        waitFrames("the hat's page without empty blocks") { page.productTitle.text.toString() == "Straw hat" && !page.productInspirationTitle.isShown && !page.similarProductsTitle.isShown && !page.productIdeaCanvas.isShown }
    }
}
