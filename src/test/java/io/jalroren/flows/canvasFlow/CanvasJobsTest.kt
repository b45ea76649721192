/*
 * Exercises the canvas screens of JalrorenActivity against the backend and the BillingClient
 * account. Each test signs in with a saved session, stores a design on the backend as canvas save
 * data, and opens it through Me, Designs and edit. It then drives the stickers with synthetic
 * taps, drags and two-finger turns, and checks the canvas draft, the saved outfit or the crop
 * data. Time advances only through runUntil, which idles the main looper in 50 ms steps with a 30
 * s wall-clock limit, so every click and gesture helper ends by calling it. Fragments are matched
 * by type across the whole fragment tree and count only while resumed and shown.
 */
package io.jalroren.flows.canvasFlow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import io.jalroren.AppTest
import io.jalroren.JalrorenActivity
import io.jalroren.R
import io.jalroren.SharedViewModel
import io.jalroren.customViews.canvas.views.CanvasView
import io.jalroren.customViews.canvas.views.models.CropType
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.StickerTextView
import io.jalroren.flows.canvasFlow.accesRemoveBgFeaturePage.AccessFeatureRemoveBgFragment
import io.jalroren.flows.canvasFlow.bgRemovalPage.BgRemovalFragment
import io.jalroren.flows.canvasFlow.cropOptionsPage.CropOptionsFragment
import io.jalroren.flows.canvasFlow.cropOptionsPage.data.CropOption
import io.jalroren.flows.canvasFlow.cropPolygonPage.CropPolygonFragment
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.canvasFlow.cropRectPage.CropRectFragment
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasBottomToolbars
import io.jalroren.flows.canvasFlow.CanvasFragment.Companion.CanvasTopToolbars
import io.jalroren.flows.canvasFlow.customResizePage.CustomResizeCanvasFragment
import io.jalroren.flows.canvasFlow.resizeCanvasPage.ResizeCanvasFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.DEFAULT_FONT
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextAlign
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextHighLight
import io.jalroren.flows.subscribeFlow.SubscribeFragment
import io.jalroren.flows.authFlow.AuthActivity
import io.jalroren.flows.authFlow.authUtils.TokenCache
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.CanvasObject
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.SaveData
import io.jalroren.flows.dashboardFlow.designspage.DesignsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** Jobs 22, 29, 31-35: the canvas, from the app's start against the backend and billing stand-ins. */
class CanvasJobsTest : AppTest() {

    /**
     * Set by signIn; every helper below finds its screens through it.
     */
    private lateinit var home: JalrorenActivity

    /**
     * Fetched from the root scope on every access rather than cached in a field.
     */
    private val shared get() = KTP.openRootScope().getInstance(SharedViewModel::class.java)

    @After
    fun forgetPurchases() = BillingClient.resetAccount()

    /** A returning user (job 1, the canvas's first-visit tooltip behind them) starts the app and reaches home. */
    private fun signIn(name: String, premium: Boolean = false) {
        backend.addUser("$name@example.com", "secret123", name)
        backend.setPremium(name, premium)
        // canvasOpened = true marks the canvas as already visited, so its first-visit tooltip does
        // not appear.
        home = startWithSession(name, canvasOpened = true).get()
        waitForProfile(name)
    }

    /** Runs the main looper with its clock going on (the canvas lays out and loads after delays) until [condition]. */
    private fun runUntil(what: String, condition: () -> Boolean) {
        // Uses a wall-clock deadline because idleFor moves the looper's clock forward, and that
        // clock cannot serve as a limit.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advancing the scheduler by 50 ms runs delayed posts as well as those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The short real sleep lets work on other threads progress between looper steps.
            Thread.sleep(10)
        }
    }

    private inline fun <reified T : Fragment> shown(): T? =
        all(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && it.view?.isShown == true }

    private inline fun <reified T : Fragment> waitFor(): T {
        runUntil(T::class.java.simpleName) { shown<T>() != null }
        return shown<T>()!!
    }

    /**
     * Throws if no canvas page is live, so it is used only after waitFor<CanvasFragment>.
     */
    private val canvasFragment get() = shown<CanvasFragment>()!!
    private val canvas get() = canvasFragment.binding.canvas
    /**
     * Counts only the view's direct children that are BaseStickerView; the optional argument lets
     * the crop pages' own areas be searched the same way.
     */
    private fun stickers(view: CanvasView = canvas) = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<BaseStickerView>()

    private fun click(view: View) {
        assertTrue(view.performClick())
        // The condition is already true, but the call still advances the looper one 50 ms step,
        // which flushes the work the click posted.
        runUntil("the click's work") { true }
    }

    private fun click(fragment: Fragment, id: Int) = click(fragment.requireView().findViewById<View>(id))

    private fun laidOut(list: RecyclerView): RecyclerView {
        runUntil("the list's rows") {
            // The list is measured and laid out by hand at 1080×1920 on each pass so its adapter
            // creates rows; polling stops once a row exists.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.childCount > 0
        }
        return list
    }

    /** A finger going down at each point in turn and up at the last, on the view (the canvas's touch layer). */
    private fun gesture(view: View, vararg points: Pair<Float, Float>) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))   // not a second tap of a double tap
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Every event shares one down time and comes 10 ms after the one before it: with three
            // points the moves fall at 0, 10 and 20 ms and the lift at 30 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, action, x, y, 0))
        }
        val (x, y) = points.last()
        // The finger lifts at the last point, so the up event reports the gesture's final
        // position.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + points.size * 10, MotionEvent.ACTION_UP, x, y, 0))
        runUntil("the gesture's work") { true }
    }

    /** Two fingers on the view, d apart, turning about (x, y) from 0° to [degrees]. */
    private fun twoFingerTurn(view: View, x: Float, y: Float, d: Float, degrees: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val down = SystemClock.uptimeMillis()
        // Pointer ids 0 and 1 name the two fingers consistently across all events.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        fun event(action: Int, angle: Double, pointers: Int = 2): MotionEvent {
            // The fingers sit d/2 from (x, y) on opposite sides; with d = 60 at 0° they are at x −
            // 30 and x + 30 on the same y, and at 90° one is directly above the centre and one
            // below.
            val dx = (d / 2 * Math.cos(Math.toRadians(angle))).toFloat()
            val dy = (d / 2 * Math.sin(Math.toRadians(angle))).toFloat()
            val coords = arrayOf(MotionEvent.PointerCoords().apply { this.x = x - dx; this.y = y - dy; pressure = 1f; size = 1f },
                MotionEvent.PointerCoords().apply { this.x = x + dx; this.y = y + dy; pressure = 1f; size = 1f })
            // The shared down time groups the events into one gesture, and each event is stamped
            // with the current uptime.
            return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
        }
        // Encodes pointer index 1 into the action, so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        // The first finger goes down alone, reporting one pointer, before the second finger joins.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 0.0, 1))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or second, 0.0))
        // Moves in 15° steps: a turn of 45 sends 15, 30 and 45. Below 15 no move is sent, and an
        // angle that is not a multiple of 15 reaches its full value only at the lift.
        for (a in 15..degrees step 15) view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, a.toDouble()))
        view.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP or second, degrees.toDouble()))
        // The last finger lifts with only one pointer reported, ending the gesture.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, degrees.toDouble(), 1))
        runUntil("the gesture's work") { true }
    }

    /** Taps the sticker on the canvas, which selects it. */
    private fun select(sticker: BaseStickerView) {
        // The tap goes to canvasBack at the sticker's centre, and the wait confirms that this
        // exact sticker became selected.
        val c = sticker.getCenterPointF()
        gesture(canvasFragment.binding.canvasBack, c.x to c.y)
        runUntil("the sticker selected") { canvas.getSelectedSticker() == sticker }
    }

    /** One of my designs made on the canvas: each product an image sticker, side by side, the first lowest. */
    private fun design(owner: String, vararg products: Int): Int {
        val outfit = backend.addOutfit(owner, "My look", "", *products)
        // Product i is placed at left 120 + 160·i, so two products sit at 120 and 280, both at top
        // 200, 64 px wide scaled by 1.5, with zIndex i + 1, which puts the second product on top.
        val objects = products.mapIndexed { i, id ->
            CanvasObject(type = "image", src = backend.mediaUrl() + "products/$id.png", itemId = id, left = 120.0 + 160 * i,
                top = 200.0, width = 64f, height = 64f, scaleX = 1.5f, scaleY = 1.5f, zIndex = i + 1)
        }
        // Stored as the outfit's save data on a 480 by 600 canvas, which the canvas loads when the
        // design is edited.
        backend.setOutfitSaveData(outfit, Gson().toJson(SaveData(width = 480f, height = 600f, canvasObjects = objects)))
        return outfit
    }

    /** Me → Designs → the design → edit: the canvas opens with the design's items loaded. */
    private fun editMyDesign(items: Int) {
        // Setting selectedItemId triggers the same navigation as tapping the Me tab.
        home.findViewById<BottomNavigationView>(R.id.jalrorenBottomNavigation).selectedItemId = R.id.meFlow
        val designs = waitFor<DesignsFragment>()
        val list = designs.requireView().findViewById<RecyclerView>(R.id.designsList)
        // The first row is used both to open the design and, after a fresh layout, to find its
        // edit button, so each test gives its user a single design.
        click(laidOut(list).getChildAt(0))
        click(laidOut(list).getChildAt(0).findViewById<View>(R.id.editDesignButton))
        waitFor<CanvasFragment>()
        // A count alone could pass before the images have loaded, so isContentReady is also
        // required on every sticker.
        runUntil("the design's items on the canvas") { stickers().size == items && stickers().all { it.isContentReady() } }
    }

    /** The saved outfit's canvas as the stand-in holds it. */
    private fun savedCanvas(outfit: Int): SaveData = Gson().fromJson(backend.savedOutfit(outfit)!!.get("save_data").asString, SaveData::class.java)

    /** The subscription offer an unpaid user's tap opened: the user pays in the store's purchase screen. */
    private fun buyFromTheOffer() {
        runUntil("the subscription offer") { shown<SubscribeFragment>()?.view?.findViewById<View>(R.id.subscribeButton)?.isShown == true }
        click(shown<SubscribeFragment>()!!, R.id.subscribeButton)
        // completePurchaseFlow is retried until it succeeds, which can happen only once the app
        // has launched the purchase flow.
        runUntil("the purchase screen") { runCatching { BillingClient.completePurchaseFlow() }.isSuccess }
        // Premium status is read from the shared view model, so this waits until the app itself
        // has learned of the purchase.
        runUntil("the offer to close") { shown<SubscribeFragment>() == null && shared.isUserPremium() }
    }

    @Test
    fun job22_editMyDesignDuplicateAndDeleteItemsAndTheDraftSurvivesClosingTheCanvas() {
        signIn("dora")
        // A new canvas shows the empty canvas's toolbar and the inactive bottom one, as an emptied canvas does.
        click(home.findViewById<View>(R.id.canvasFlow))
        val toolbars = waitFor<CanvasFragment>().binding.run { listOf(emptyCanvasToolbar, finishedCanvasToolbar, regularCanvasToolbar,
            moreMenuCanvasToolbar, inactiveCanvasBottomToolbar, imageSelectedCanvasBottomToolbar, textSelectedCanvasBottomToolbar).map { it.root } }
        // The shown toolbars' tags are compared in the order the list above declares them.
        assertEquals(listOf(CanvasTopToolbars.EmptyCanvasToolbar, CanvasBottomToolbars.InactiveCanvasBottomToolbar), toolbars.filter { it.isShown }.map { it.tag })
        // Back closes the empty canvas, so the later edit reaches the canvas through Designs
        // instead.
        home.onBackPressedDispatcher.onBackPressed()
        runUntil("the canvas closed") { shown<CanvasFragment>() == null }
        val shirt = backend.addProduct("Shirt", "Acme", "10.00")
        val hat = backend.addProduct("Hat", "Acme", "5.00")
        design("dora", shirt, hat)
        editMyDesign(2)
        // The hat is the second product and the top layer, and selecting it makes it the one to be
        // duplicated.
        select(stickers().single { it.stickerData.itemId == hat })
        // The selected item shows its two handles, rotate and scale, beside its image.
        val selected = canvas.getSelectedSticker()!!
        // Shown children of the selected sticker, other than its content, count as its handles.
        assertEquals(2, (0 until selected.childCount).map { selected.getChildAt(it) }.count { it !== selected.stickerContent && it.isShown })
        click(canvasFragment.binding.regularCanvasToolbar.moreMenu)
        click(canvasFragment.binding.moreMenuCanvasToolbar.duplicateBtn)
        runUntil("the copy") { stickers().size == 3 && stickers().all { it.isContentReady() } }
        // The ids are sorted because this test does not fix which layer the copy takes.
        assertEquals(listOf(shirt, hat, hat), canvas.getCanvasDraft().stickers.map { it.itemId }.sortedBy { it })
        click(canvasFragment.binding.moreMenuCanvasToolbar.regularMenu)
        select(stickers().single { it.stickerData.itemId == shirt })
        click(canvasFragment.binding.regularCanvasToolbar.deleteBtn)
        // Not sorted here: once the shirt is deleted, the two remaining ids are equal, so their
        // order cannot differ.
        assertEquals(listOf(hat, hat), canvas.getCanvasDraft().stickers.map { it.itemId })
        // The canvas selects the top item left; it is dragged.
        val c = canvas.getSelectedSticker()!!.getCenterPointF()
        gesture(canvasFragment.binding.canvasBack, c.x to c.y, c.x + 15 to c.y + 15, c.x + 30 to c.y + 20)
        // Taken after the drag, so that the reopened draft can be checked for the moved position.
        val moved = canvas.getSelectedSticker()!!.stickerData
        // Done keeps the draft on the phone; closing the canvas and opening it again from its button brings it back.
        click(canvasFragment.binding.regularCanvasToolbar.doneBtn)
        click(canvasFragment.binding.finishedCanvasToolbar.homeBtn)
        runUntil("the canvas closed") { shown<CanvasFragment>() == null }
        click(home.findViewById<View>(R.id.canvasFlow))
        waitFor<CanvasFragment>()
        runUntil("the draft's items") { stickers().size == 2 && stickers().all { it.isContentReady() } }
        assertEquals(listOf(hat, hat), canvas.getCanvasDraft().stickers.map { it.itemId })
        // Positions are compared within 1 pixel after the draft is restored.
        assertTrue(stickers().any { abs(it.stickerData.x - moved.x) < 1 && abs(it.stickerData.y - moved.y) < 1 })
    }

    @Test
    fun job34_anItemMovedTurnedFlippedAndLayeredKeepsItsPlaceInTheSavedDraft() {
        signIn("cleo")
        val shirt = backend.addProduct("Shirt", "Acme", "10.00")
        val hat = backend.addProduct("Hat", "Acme", "5.00")
        val outfit = design("cleo", shirt, hat)
        editMyDesign(2)
        val shirtSticker = stickers().single { it.stickerData.itemId == shirt }
        select(shirtSticker)
        // Provides the starting position and rotation that the expected saved values are built on.
        val before = shirtSticker.stickerData
        val c = shirtSticker.getCenterPointF()
        // The drag ends 40 right and 30 down of where it started, and the saved left and top must
        // shift by exactly that.
        gesture(canvasFragment.binding.canvasBack, c.x to c.y, c.x + 20 to c.y + 10, c.x + 40 to c.y + 30)
        // The turn is centred where the drag left the sticker's centre, with the fingers 60 apart,
        // turning to 45°.
        twoFingerTurn(canvasFragment.binding.canvasBack, c.x + 40, c.y + 30, 60f, 45)
        // upBtn raises the shirt, which began at zIndex 1 under the hat at zIndex 2, above it.
        click(canvasFragment.binding.regularCanvasToolbar.upBtn)
        click(canvasFragment.binding.regularCanvasToolbar.moreMenu)
        click(canvasFragment.binding.moreMenuCanvasToolbar.flipBtn)
        click(canvasFragment.binding.moreMenuCanvasToolbar.moreMenuDoneBtn)
        click(canvasFragment.binding.finishedCanvasToolbar.saveBtn)
        // Polls the backend until a save that includes the flip arrives.
        runUntil("the draft saved") { savedCanvas(outfit).canvasObjects.any { it.itemId == shirt && it.flipX } }

        val saved = savedCanvas(outfit).canvasObjects
        val savedShirt = saved.single { it.itemId == shirt }
        // Left and top move by the drag offset alone, within 1 pixel, so turning and flipping must
        // not shift them.
        assertEquals(before.x + 40, savedShirt.left, 1.0)
        assertEquals(before.y + 30, savedShirt.top, 1.0)
        assertEquals(before.rotation + 45, savedShirt.angle, 1f)
        assertTrue(savedShirt.zIndex > saved.single { it.itemId == hat }.zIndex)
        // The outfit's product list is unchanged by the edit and is compared in sorted order.
        assertEquals(listOf(shirt, hat), backend.savedOutfit(outfit)!!.getAsJsonArray("products").map { it.asInt }.sorted())
        // image_key must name media the backend holds, so an image has to be uploaded with the
        // save.
        assertTrue(backend.hasMedia(backend.savedOutfit(outfit)!!.get("image_key").asString))
        // The saved design opens again as it was saved.
        home.onBackPressedDispatcher.onBackPressed()
        runUntil("the canvas closed") { shown<CanvasFragment>() == null }
        editMyDesign(2)
        val reopened = stickers().single { it.stickerData.itemId == shirt }.stickerData
        // The reopened sticker's x, flip and rotation come back from the saved left, flipX and
        // angle.
        assertEquals(before.x + 40, reopened.x, 1.0)
        assertTrue(reopened.isFlippedHorizontally)
        assertEquals(before.rotation + 45, reopened.rotation, 1f)
    }

    @Test
    fun job29_addAndEditTextWithItsFontColourAlignmentAndHighlight() {
        signIn("eve", premium = true)
        design("eve", backend.addProduct("Shirt", "Acme", "10.00"))
        editMyDesign(1)
        click(canvasFragment.binding.inactiveCanvasBottomToolbar.addTextBtn)
        var editor = waitFor<TextEditorFragment>()
        editor.requireView().findViewById<EditText>(R.id.editorText).setText("Summer sale")
        // Colour row 2 and font row 1 are picked; the font check below only needs the choice to
        // differ from DEFAULT_FONT.
        click(laidOut(editor.requireView().findViewById(R.id.textColorsList)).getChildAt(2))
        click(laidOut(editor.requireView().findViewById(R.id.textFontsList)).getChildAt(1))
        // One press of the align button gives Left and one press of the highlight button gives
        // RoundedHighlight, as asserted below.
        click(editor, R.id.editAlignBtn)
        click(editor, R.id.editHighLightBtn)
        // The colour and font are read from the editor after the picks, so the assertions compare
        // against what the editor chose rather than against fixed values.
        val colour = editor.viewModel.currentTextColor
        val font = editor.viewModel.textFont.value!!.peekContent().first.fontFamily
        click(editor, R.id.editDoneBtn)
        runUntil("the text on the canvas") { stickers().any { it is StickerTextView && it.isContentReady() } }
        val text = stickers().single { it is StickerTextView }
        text.stickerData.textBoxData!!.let {
            assertEquals("Summer sale", it.text)
            assertEquals(TextAlign.Left, it.textAlign)
            assertEquals(TextHighLight.RoundedHighlight, it.textColorDescription.textHighLight)
            assertEquals(colour, it.textColorDescription.textColor)
            assertEquals(font, it.textFontFamily)
            assertNotEquals(DEFAULT_FONT.fontFamily, font)
        }
        // Edit: the editor opens with the text and sends the change back to the same sticker.
        select(text)
        click(canvasFragment.binding.textSelectedCanvasBottomToolbar.editTextBtn)
        // The type argument is inferred from editor's declared type, TextEditorFragment.
        editor = waitFor()
        val input = editor.requireView().findViewById<EditText>(R.id.editorText)
        runUntil("the text in the editor") { input.text.toString() == "Summer sale" }
        input.setText("Winter sale")
        click(editor, R.id.editDoneBtn)
        runUntil("the edited text") { text.stickerData.textBoxData?.text == "Winter sale" }
        // The alignment chosen before the edit survives it.
        assertEquals(TextAlign.Left, text.stickerData.textBoxData!!.textAlign)
    }

    @Test
    fun job31_aRectangleCropChangesTheItemsBounds() {
        signIn("fay")
        val shirt = backend.addProduct("Shirt", "Acme", "10.00")
        design("fay", shirt)
        editMyDesign(1)
        val sticker = stickers().single()
        select(sticker)
        // Bounds are taken before the crop so that sizes can be compared afterwards.
        val bounds = sticker.getContentRect()
        click(canvasFragment.binding.regularCanvasToolbar.moreMenu)
        click(canvasFragment.binding.moreMenuCanvasToolbar.cropBtn)
        val options = waitFor<CropOptionsFragment>()
        // Row 0 of the options opens the rectangle crop.
        click(laidOut(options.requireView().findViewById(R.id.cropOptionsList)).getChildAt(0))
        val crop = waitFor<CropRectFragment>()
        val area = crop.binding.cropArea
        runUntil("the item under its crop frame") {
            // The area holds two stickers, the item and the cropFrameRect frame, and the frame
            // must be the selected one so that a drag moves it.
            stickers(area).size == 2 && stickers(area).all { it.isContentReady() } && area.getSelectedSticker()?.stickerTag == "cropFrameRect"
        }
        // The frame dragged down and right: the crop keeps the part of the item under it.
        val f = area.getStickerByTag("cropFrameRect")!!.getCenterPointF()
        // The frame is dragged 20 right and 25 down from its centre.
        gesture(area, f.x to f.y, f.x + 10 to f.y + 10, f.x + 20 to f.y + 25)
        click(crop.binding.cropRectActionButton)
        runUntil("the crop on the canvas") { shown<CropRectFragment>() == null && sticker.stickerData.stickerCropData != null && sticker.isContentReady() }
        val cropData = sticker.stickerData.stickerCropData!!
        assertEquals(CropType.RECT, cropData.cropType)
        // The kept rectangle, in the image's original pixels, is smaller than originSize on both
        // sides and starts away from the top-left corner because the frame moved down and right.
        assertTrue(cropData.cropRectOrigin.width() < cropData.originSize.first && cropData.cropRectOrigin.height() < cropData.originSize.second)
        assertTrue(cropData.cropRectOrigin.left > 0 && cropData.cropRectOrigin.top > 0)
        assertTrue(sticker.getContentRect().width() < bounds.width() && sticker.getContentRect().height() < bounds.height())
        assertNull(shown<CropOptionsFragment>())
    }

    /** [name]'s design of one shirt opened on the canvas, the shirt selected and [option] picked in its crop menu: the shirt and the menu. */
    private fun cropMyShirt(name: String, option: CropOption, premium: Boolean = false): Pair<BaseStickerView, CropOptionsFragment> {
        signIn(name, premium)
        design(name, backend.addProduct("Shirt", "Acme", "10.00"))
        editMyDesign(1)
        val sticker = stickers().single()
        select(sticker)
        click(canvasFragment.binding.regularCanvasToolbar.moreMenu)
        click(canvasFragment.binding.moreMenuCanvasToolbar.cropBtn)
        val options = waitFor<CropOptionsFragment>()
        // The option's ordinal is used as its row index, so the list rows must follow CropOption's
        // declared order.
        click(laidOut(options.requireView().findViewById(R.id.cropOptionsList)).getChildAt(option.ordinal))
        return sticker to options
    }

    @Test
    fun job31_aFigureShapeCropsAnItemToItsOutline() {
        // Destructuring keeps only the sticker.
        val (sticker) = cropMyShirt("joy", CropOption.CropFigure, premium = true)
        val figure = waitFor<CropPolygonFragment>()
        val shapes = laidOut(figure.binding.cropShapesList)
        // A figure has none of a drawn outline's controls.
        assertFalse(figure.binding.cropMethodTabs.isShown || figure.binding.pointUndoButton.isShown)
        // The shape's index in CropShape.values() is its row in the list.
        click(shapes.getChildAt(CropShape.values().indexOf(CropShape.Octagon)))
        // The first press shows the cut, the second applies it.
        click(figure.binding.cropPolygonActionButton)
        click(figure.binding.cropPolygonActionButton)
        runUntil("the shape's crop on the canvas") { shown<CropPolygonFragment>() == null && sticker.stickerData.stickerCropData != null && sticker.isContentReady() }
        val cropData = sticker.stickerData.stickerCropData!!
        assertEquals(CropShape.Octagon, cropData.cropShape)
        // An octagon outline has at least 8 points.
        assertTrue(cropData.cropPoints.size >= 8)
    }

    @Test
    fun job31_aLineDrawnOnAnItemCropsItToTheLine() {
        val (sticker, options) = cropMyShirt("kim", CropOption.CropPolygon)
        // A first visit's two tutorial steps, then the crop.
        for (step in listOf(R.id.spTutorialStep1, R.id.spTutorialStep2)) click(options.requireView().findViewById<View>(step).findViewById(R.id.nextStepButton))
        val crop = waitFor<CropPolygonFragment>()
        val area = crop.binding.cropArea
        runUntil("the item to crop") { stickers(area).singleOrNull()?.isContentReady() == true }
        // Points are placed by taps at first; the corner slider waits for the cut's preview.
        assertTrue(crop.binding.tapTab.isChecked && crop.binding.tapTab.isShown && !crop.binding.strokeTab.isChecked)
        assertFalse(crop.binding.cornerRadiusSlider.isShown)
        // The tab switch runs no looper step until the next gesture.
        crop.binding.strokeTab.performClick()
        // Draw: a tap places the line's start, a tap on that point takes it, and the finger draws on from it.
        val image = stickers(area).single().getContentRect()
        // A tap a quarter of the way into the image from its top-left corner places the start of
        // the line.
        gesture(area, image.left + image.width() / 4f to image.top + image.height() / 4f)
        runUntil("the line's start") { area.getStickerByTag("activePoint")?.isContentReady() == true }
        val (x, y) = area.getStickerByTag("activePoint")!!.getCenterPointF().let { it.x to it.y }
        gesture(area, x to y)
        val line = listOf(0f to 0f, 10f to 0f, 20f to 10f, 20f to 30f, 0f to 40f)
        // The line has five points, offset from (0,0) to (0,40) from the start; each gesture point
        // must become one crop point within 1 pixel.
        gesture(area, *line.map { (dx, dy) -> x + dx to y + dy }.toTypedArray())
        val points = crop.binding.cropPolygonFrontView.getCropPoints()
        assertEquals(line.size, points.size)
        assertTrue(points.zip(line).all { (p, d) -> abs(p.x - x - d.first) <= 1 && abs(p.y - y - d.second) <= 1 })
        // The first press shows the cut, the second applies it.
        click(crop.binding.cropPolygonActionButton)
        click(crop.binding.cropPolygonActionButton)
        runUntil("the line's crop on the canvas") { shown<CropPolygonFragment>() == null && sticker.stickerData.stickerCropData != null && sticker.isContentReady() }
        // The applied crop keeps all five points.
        assertEquals(line.size, sticker.stickerData.stickerCropData!!.cropPoints.size)
    }

    @Test
    fun job32_removingABackgroundIsOfferedToAnUnpaidUserAndWorksOncePaid() {
        signIn("gia")
        val shirt = backend.addProduct("Shirt", "Acme", "10.00")
        design("gia", shirt)
        editMyDesign(1)
        val sticker = stickers().single()
        select(sticker)
        // For an unpaid user this button opens AccessFeatureRemoveBgFragment, whose button leads
        // on to the subscription offer.
        click(canvasFragment.binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn)
        click(waitFor<AccessFeatureRemoveBgFragment>(), R.id.accessFeatureButton)
        buyFromTheOffer()
        // The sticker is selected again before the second tap.
        select(sticker)
        click(canvasFragment.binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn)
        runUntil("the item without its background") { sticker.stickerData.productData!!.isBgRemovedByPremium && sticker.isContentReady() }
        // startsWith allows text after the file path.
        assertTrue(sticker.stickerData.productData!!.bgRemovedImgLink!!.startsWith(backend.mediaUrl() + "products/$shirt-no-bg.png"))
        assertTrue(backend.hasMedia("products/$shirt-no-bg.png"))
    }

    @Test
    fun job32_aPremiumUserWithoutCreditsLeftSeesTheRemovalWindowWithoutTheProgress() {
        signIn("lia", premium = true)
        design("lia", backend.addProduct("Shirt", "Acme", "10.00"))
        editMyDesign(1)
        // The subscription ends while the canvas is open: no removal credits are left.
        backend.setPremium("lia", false)
        select(stickers().single())
        click(canvasFragment.binding.imageSelectedCanvasBottomToolbar.removeBgPremiumBtn)
        // The removal window tells the credits left; the canvas's progress is gone once it shows.
        waitFor<BgRemovalFragment>()
        // isShown is false when the progress view or any of its ancestors is not visible.
        runUntil("the canvas's progress hidden") { !canvasFragment.binding.canvasProgress.isShown }
    }

    @Test
    fun job33_aPremiumUserSetsACustomCanvasRatio() {
        signIn("hana", premium = true)
        click(home.findViewById<View>(R.id.canvasFlow))
        click(waitFor<CanvasFragment>().binding.emptyCanvasToolbar.premiumResizeBtn)
        val sizes = laidOut(waitFor<ResizeCanvasFragment>().binding.resizeCanvasOptionList)
        // The last option in the list opens the custom ratio sheet.
        click(sizes.getChildAt(sizes.childCount - 1))
        val custom = waitFor<CustomResizeCanvasFragment>()
        // A new canvas has no ratio: the sheet opens with empty sides and no error.
        assertFalse(custom.binding.wrongRatioErrorText.isShown)
        // Fills both sides and applies them; an invalid ratio leaves the sheet open.
        fun ratio(w: String, h: String) {
            custom.binding.widthInput.setText(w)
            custom.binding.heightInput.setText(h)
            click(custom.binding.applyRatioButton)
        }
        // A zero width is refused and the error text appears.
        ratio("0", "4")
        assertTrue(custom.binding.wrongRatioErrorText.isShown)
        ratio("6", "8")
        // The 6:8 input is expected to arrive as 3:4 on the canvas, after which the sheet closes.
        runUntil("the canvas at 3:4") { canvas.getAspectRatio().let { it.first.toInt() == 3 && it.second.toInt() == 4 } }
        assertNull(shown<CustomResizeCanvasFragment>())
    }

    @Test
    fun job35_downloadingIsOfferedToAnUnpaidUserAndSavesTheImageOncePaid() {
        signIn("ida")
        design("ida", backend.addProduct("Shirt", "Acme", "10.00"))
        editMyDesign(1)
        // For an unpaid user, download leads to the subscription offer.
        click(canvasFragment.binding.finishedCanvasToolbar.downloadBtn)
        buyFromTheOffer()
        // The system's save dialog opens; the user picks a file.
        runUntil("the save dialog") { shadowOf(home).peekNextStartedActivityForResult() != null }
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "look.png")
        // Answers the save dialog as though a file in the cache directory had been chosen, passing
        // its file URI.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Done once the file has bytes and the progress event holds false.
        runUntil("the image saved") { file.length() > 0 && canvasFragment.viewModel.progress.value?.peekContent() == false }
        // Saved without an error snackbar.
        settle()
        // A snackbar would place its text in snackbar_text; with no snackbar the view is absent
        // and the text is null.
        assertNull(home.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)?.text)
    }
}
