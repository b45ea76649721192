/*
 * Hosts sticker views in a FrameLayout and turns touches into pinch, rotate, drag and tap actions
 * on whichever sticker is selected. Every touch goes through onStickerTouch, which feeds the
 * scale, rotate and move detectors and then the tap detector. Their listeners change
 * selectedEntity and then refresh the sticker frame (an optional StickerFrame child and the
 * optional CanvasBack) and notify stickerObservers. Stickers carry a zPosition that is packed,
 * swapped and filled in here. Drafts and background changes are deferred through invokeAfterLayout
 * until layout has settled, and the frame and backgroundImage are only set up once the view is
 * attached to a window.
 */
package io.jalroren.customViews.canvas.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.InflateException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.R
import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.resolveOrThrow
import io.jalroren.base.utils.lifeCicleUtils.LifecycleSupport
import io.jalroren.customViews.canvas.touchListeners.MoveGestureDetector
import io.jalroren.customViews.canvas.touchListeners.RotateGestureDetector
import io.jalroren.customViews.canvas.touchListeners.ScaleGestureDetector
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.StickerCropData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.DrawableSticker
import io.jalroren.customViews.canvas.views.stickers.StickerBaseFunImpl
import io.jalroren.customViews.canvas.views.stickers.StickerImageView
import io.jalroren.customViews.canvas.views.stickers.StickerTextView
import io.jalroren.customViews.interfaces.CanvasBack
import io.jalroren.customViews.interfaces.ICanvas
import io.jalroren.customViews.interfaces.ICanvas.Companion.DEFAULT_CANVAS_ASPECT
import io.jalroren.customViews.interfaces.ICanvas.Companion.extractRatio
import io.jalroren.customViews.interfaces.StickerFrame
import io.jalroren.customViews.interfaces.StickersStateObserver
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import kotlin.math.atan2

@SuppressLint("ClickableViewAccessibility")
class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ICanvas, LifecycleSupport {

    /**
     * Runs the delayed retries of invokeAfterLayout on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at DEFAULT_CANVAS_ASPECT and changes only through setAspectRatio. getCanvasPreview
     * crops to content by default only while this still equals the default.
     */
    private var aspectRatio: Pair<Number, Number> = DEFAULT_CANVAS_ASPECT
    private val stickerObservers = StickersObservers()
    /**
     * The background id and string are saved together by setCanvasBackgroundInternal and written
     * into every draft. A non-empty string that is not a hex colour counts as a custom pattern in
     * getCanvasPreview.
     */
    internal var mBackgroundId = 0
    internal var mBackground = ""
    /**
     * When set, it receives touches and forwards them here through externalOnTouchListener, and
     * every frame show, hide, update and clear is mirrored to it.
     */
    private var backView: CanvasBack? = null
    /**
     * Read from the CanvasView styled attributes. When true, the gesture detectors are skipped,
     * added stickers get no editing or border, and taps report clicks without changing the
     * selection.
     */
    var isFreeze = false
        set(value) {
            field = value
        }
    /**
     * If a background resource is set, onAttachedToWindow uses it for the frame in preference to
     * frameLayoutResId. A zero resource from the attributes is stored as null.
     */
    var frameBackgroundResId: Int? = null
        set(value) {
            field = value
        }
    var frameLayoutResId: Int? = null
        set(value) {
            field = value
        }
    var canvasItemResizingActivatedListener: ((Boolean) -> Unit)? = null
    var canvasItemRotationActivatedListener: ((Boolean) -> Unit)? = null
    var canvasItemMovingActivatedListener: ((Boolean) -> Unit)? = null
    var canvasItemReselectedListener: (() -> Unit)? = null
    var canvasBecameEmptyListener: (() -> Unit)? = null

    /**
     * Always returns true, so it consumes the event. It is reached through handleTouch, from the
     * view's own listener or the back view.
     */
    private val onTouchListener =  OnTouchListener { view, motionEvent ->
        onStickerTouch(motionEvent)
        true
    }

    /**
     * The scale detector must see each event before the move detector, because MoveListener.onMove
     * skips work while a scale is in progress. When frozen with no stickerClickListener the event
     * is dropped. When frozen with a listener, only the tap detector runs.
     */
    private fun onStickerTouch(motionEvent: MotionEvent){
        if (!isFreeze) {
            scaleGestureDetector.onTouchEvent(motionEvent)
            rotateGestureDetector.onTouchEvent(motionEvent)
            moveGestureDetector.onTouchEvent(motionEvent)
        } else {
            stickerClickListener ?: return
        }
        gestureDetectorCompat.onTouchEvent(motionEvent)
    }
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private lateinit var rotateGestureDetector: RotateGestureDetector
    private lateinit var moveGestureDetector: MoveGestureDetector
    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * The listener fires only when the value actually changes, and it runs before the field is
     * stored, so during the call the getter still returns the old sticker.
     */
    private var selectedEntity: BaseStickerView? = null
        set(value) {
            if (value != field) {
                selectionChangeListener?.invoke(value)
            }
            field = value
        }
    private var currentStickerFrame: StickerFrame? = null
    internal lateinit var backgroundImage : ImageView
    var selectionChangeListener: ((BaseStickerView?) -> Unit)? = null
    var canvasReactivatedListener: (() -> Unit)? = null
    /**
     * Becomes true when a sticker is added or selected while unfrozen, and false in finishEditing.
     * It gates the begin/end gesture listeners and decides whether other stickers are dimmed on
     * selection.
     */
    private var isCanvasInEditingMode = false
    var stickerClickListener: ((BaseStickerView, PointF, Boolean) -> Unit)? = null

    /**
     * Index 0 of CanvasView is the freeze flag. Indexes 0 and 1 of FrameOwner are the frame
     * background and layout resources. Both arrays are recycled in finally even if reading throws.
     */
    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CanvasView, 0, 0
        )
        val fa = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FrameOwner, 0, 0
        )
        try {
            isFreeze = a.getBoolean(0, false)
            val frameBackgroundRId = fa.getResourceId(0, 0)
            val frameLayoutRId = fa.getResourceId(1, 0)
            frameBackgroundResId = frameBackgroundRId.takeIf { it > 0 }
            frameLayoutResId = frameLayoutRId.takeIf { it > 0 }
        } finally {
            fa.recycle()
            a.recycle()
        }
        // Quick scale (double-tap-and-drag) is turned off, so only a pinch resizes.
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener()).apply {
            setStylusScaleEnabled()
            setQuickScaleEnabled(false)
        }
        rotateGestureDetector = RotateGestureDetector(context, RotateListener())
        moveGestureDetector = MoveGestureDetector(context, MoveListener())
        gestureDetectorCompat = GestureDetectorCompat(context, TapsListener())
        // The result of handleTouch is ignored and false is returned, so this listener never
        // claims the event itself. setBackView later replaces it.
        setOnTouchListener { v, event ->
            handleTouch(v, event)
            return@setOnTouchListener false
        }
    }

    /**
     * Active only while getCanvasPreview enables custom drawing order on API 31+. Drawing slot i
     * draws the child that sits at position i in the z-sorted viewDrawOrderList. For example, if
     * children [A(z=2), B(z=0)] are sorted to [B, A], slot 0 returns B's child index 1. Without a
     * list entry, or if the view is not found, the default order i is kept.
     */
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        if (viewDrawOrderList.isEmpty() || viewDrawOrderList.lastIndex < i) return i
        // The order of drawing depends on the Z values of the elements.
        val desiredView = viewDrawOrderList[i]
        val orderIndex = children.toList().indexOfFirst {
            desiredView == it
        }
        return if (orderIndex != -1 && orderIndex < childCount) {
            orderIndex
        } else i
    }

    /**
     * Filled only for the length of one getCanvasPreview draw and cleared in its finally block.
     */
    private val viewDrawOrderList = ArrayList<View>()

    override fun onStickerStateChangedInternal(sticker: BaseStickerView) {
        stickerObservers.onStickerStateChanged(sticker)
    }

    /**
     * Returns 0 when nothing is selected or the selection has no product id.
     */
    fun getSelectedItemId(): Int {
        return selectedEntity?.stickerData?.productData?.id ?: 0
    }

    override fun updateStickerFrame(sticker: BaseStickerView) {
        currentStickerFrame?.updateFrame(sticker, 0)
        backView?.updateStickerFrame(sticker)
    }

    /**
     * The back view is always told. The own frame is shown only if it already belongs to this
     * sticker.
     */
    override fun showStickerFrame(sticker: BaseStickerView?) {
        backView?.showStickerFrame(sticker)
        currentStickerFrame?.apply {
            if (sticker == currentSticker) {
                show()
            }
        }
    }

    /**
     * A null sticker hides the own frame whatever it is attached to.
     */
    override fun hideStickerFrame(sticker: BaseStickerView?) {
        backView?.hideStickerFrame(sticker)
        currentStickerFrame?.apply {
            if (currentSticker == sticker || sticker == null) {
                hide()
            }
        }
    }

    /**
     * Z-Position shift.
     * Stickers above the given Z position are moved one step down.
     * @param startFrom Start Z position for packing
     */
    fun packZPositions(startFrom: Int) {
        // For example, z positions 1,2,3,4 with startFrom 2 become 1,2,2,3, closing the gap left
        // by a deleted z 2. A negative start, such as the -1 passed when nothing was deleted, does
        // nothing.
        if (startFrom < 0) return
        stickerViews.forEach {
            if (it.zPosition > startFrom) {
                it.zPosition--
            }
        }
    }

    /**
     * Swap Z-Position of two stickers
     */
    fun swapPosition(first: BaseStickerView, second: BaseStickerView) {
        // Both stickers are reported to observers, but the canvas itself is not reordered or
        // invalidated here.
        val firstZ = first.zPosition
        first.zPosition = second.zPosition
        second.zPosition = firstZ
        stickerObservers.onStickerStateChanged(first)
        stickerObservers.onStickerStateChanged(second)
    }

    override fun getSelectedSticker(): BaseStickerView? {
        return selectedEntity
    }

    /**
     * Walks stickers in child order with a counter starting at getStartZPosition. Only negative z
     * positions are overwritten, but the counter advances for every sticker. For example, with an
     * attached frame (start 2), [A(z=2), B(z=-1)] gives B z 3.
     */
    fun updateZPositions() {
        var currentZ = getStartZPosition()
        stickerViews.forEach {
            if (it.zPosition < 0) {
                it.zPosition = currentZ
            }
            currentZ++
        }
    }

    private var stickerReadyListener : ((Any?) -> Unit)? = null

    override fun getStickerReadyListener() = stickerReadyListener

    fun setStickerReadyListener(stickerReadyListener : ((Any?) -> Unit)?) {
        this.stickerReadyListener = stickerReadyListener
    }

    /**
     * Z-Position of the first sticker: 1, or 2 when a frame is attached.
     */
    private fun getStartZPosition(): Int {
        // A frame object that is not attached to a window is treated as no frame.
        return if (currentStickerFrame == null
            || (currentStickerFrame as? View)?.isAttachedToWindow != true) 1 else 2
    }

    /**
     * A new view id is generated on each call, and the frame is added with WRAP_CONTENT size on
     * both axes.
     */
    fun addFrame() {
        (currentStickerFrame as? View)?.let {
            it.id = View.generateViewId()
            addView(it, LayoutParams(-2, -2))
        }
    }

    override fun clearFrame() {
        currentStickerFrame?.clear()
        backView?.clearFrame()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The deferred operation is cleared after it runs, so it runs at most once per assignment.
        deferredFillingOperation?.invoke()?.also { deferredFillingOperation = null }
    }

    // Touches are handled by the touch listener.
    override fun onTouchEvent(event: MotionEvent?): Boolean = false

    /**
     * Takes the canvas size at call time, so calling it before layout passes zero sizes. Observers
     * hear of the sticker before it is added as a child. Selecting it directly sets selectedEntity
     * and does not show controls the way selectEntity does.
     */
    fun addSticker(entity: StickerBaseFunImpl) {
        if (entity.isSelectable) {
            disableAllStickers(keepAlpha = true)
        }
        entity.apply {
            canvasWidth = this@CanvasView.width
            canvasHeight = this@CanvasView.height
        }.also {
            stickerObservers.onStickerAdded(it)
        }.also {
            addView(it)
            updateZPositions()
            if (isFreeze) {
                it.isEditingEnabled = false
                it.isBorderVisible = false
            } else {
                if (entity.isSelectable) {
                    selectedEntity = entity
                }
                isCanvasInEditingMode = true
            }
        }

    }

    /**
     * Stickers are removed with removeViewInLayout, which does not request a new layout. After
     * removal the canvas is normally empty and canvasBecameEmptyListener fires. If other children
     * remain, the selection is recomputed.
     */
    fun clear() {
        selectedEntity = null
        if (isCanvasEmpty()) return
        hideStickerFrame(null)
        children.filter {
            it !is StickerFrame && it is BaseStickerView
        }.toList().forEach {
            removeViewInLayout(it)
            if (it is BaseStickerView) {
                stickerObservers.onStickerRemoved(it)
            }
        }
        if (isCanvasEmpty()) {
            canvasBecameEmptyListener?.invoke()
            return
        }
        updateEntitySelection()
    }

    /**
     * Runs the function now if no layout is pending. Otherwise it retries every
     * REQUEST_LAYOUT_DELAY ms, up to REQUEST_LAYOUT_ATTEMPTS times (5000 / 100 = 50, about five
     * seconds). After that the function is dropped without running.
     */
    fun invokeAfterLayout(attempt: Int = 0, function: () -> Unit) {
        if (!isLayoutRequested && !isInLayout) {
            function.invoke()
        } else if (attempt < REQUEST_LAYOUT_ATTEMPTS) {
            mainHandler.postDelayed({ invokeAfterLayout(attempt + 1, function) }, REQUEST_LAYOUT_DELAY)
        }
    }

    fun openDraft(canvasDraft: CanvasDraft) {
        invokeAfterLayout {
            fillCanvas(canvasDraft)
        }
    }

    /**
     * Stickers are created in ascending z order, so children end up stacked by z. Unknown types
     * are skipped. Each sticker gets the draft's stored canvas size, not the current one.
     * finishEditing then leaves every sticker unselected, and a missing background id becomes
     * NOT_SET (-1).
     */
    internal fun fillCanvas(canvasDraft: CanvasDraft) {
        canvasDraft.stickers.sortedBy { it.zPosition }.forEach { data ->
            val sticker: StickerBaseFunImpl? = when (data.type) {
                StickerType.Image -> StickerImageView(
                    ContextThemeWrapper(context, context.resolveOrThrow(R.attr.stickerViewStyle)),
                    stickerConfig = data.stickerConfig
                )
                StickerType.Text -> StickerTextView(
                    ContextThemeWrapper(context, context.resolveOrThrow(R.attr.stickerViewStyle)),
                    config = data.stickerConfig
                )
                StickerType.Drawable -> DrawableSticker(
                    ContextThemeWrapper(context, context.resolveOrThrow(R.attr.stickerViewStyle)),
                    config = data.stickerConfig
                )
                else -> null
            }
            sticker?.let {
                it.fromRemix = data.fromRemix
                it.setStickerData(data, canvasDraft.canvasWidth, canvasDraft.canvasHeight)
                addSticker(it)
            }
        }
        finishEditing()
        setCanvasBackground(canvasDraft.backgroundId ?: NOT_SET, canvasDraft.background ?: "")
    }

    fun getCanvasDraft(): CanvasDraft {
        // Sticker data is listed in current child order, which may differ from z order.
        return CanvasDraft(
            width,
            height,
            children.mapNotNull { (it as? BaseStickerView)?.stickerData }.toList(),
            background = mBackground,
            backgroundId = mBackgroundId
        )
    }

    /**
     * A fresh sequence over the children on every access, so it always reflects the current
     * children.
     */
    private val stickerViews get() = children.filterIsInstance<BaseStickerView>()

    /**
     * Selects the last sticker in child order that is not in editing mode. If there is none, the
     * selection is cleared. Reselecting also reactivates editing mode and fires the reactivation
     * listener once.
     */
    fun updateEntitySelection() {
        stickerViews.lastOrNull {
            !it.isEditingEnabled
        }?.also {
            if (!isCanvasInEditingMode) {
                canvasReactivatedListener?.invoke()
                isCanvasInEditingMode = true
            }
            selectEntity(it)
            invalidate()
            canvasItemReselectedListener?.invoke()
        } ?:let {
            selectedEntity = null
        }
    }

    fun getCanvasPreview(cropTransparentBg: Boolean): Bitmap? {
        // The content box is the union of the child bounds, clamped to the canvas. For example,
        // child lefts [-20, 10] give min -20, which fails the check and becomes 0. Right edges
        // [300, 900] on a 720-wide canvas give 900, which becomes 720.
        val canvasLeft = children.map { it.left }.min().takeIf {
            it >= 0
        } ?: 0
        val canvasTop = children.map { it.top }.min().takeIf {
            it >= 0
        } ?: 0
        val canvasRight = children.map { it.right }.max().takeIf {
            it <= width
        } ?: width
        val canvasBottom = children.map { it.bottom }.max().takeIf {
            it <= height
        } ?: height
        val canvasRectWidth = canvasRight - canvasLeft
        val canvasRectHeight = canvasBottom - canvasTop

        // This is needed because the devices, with the Android version higher than 11 (31 api),
        // ignore an old draw order of the child elements inside a CanvasView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A stable insertion sort by the children's z. Views with equal z keep their child
            // order because the loop stops at the first smaller-or-equal z.
            val indexedList = children.toList()
            val size: Int = indexedList.size
            viewDrawOrderList.clear()
            viewDrawOrderList.ensureCapacity(size)
            indexedList.forEach {
                val itemZ = it.z
                var i = viewDrawOrderList.size
                while (i > 0 && viewDrawOrderList[i - 1].z > itemZ) {
                    i--
                }
                viewDrawOrderList.add(i, it)
            }
            setChildrenDrawingOrderEnabled(true)
        }
        val fullCanvasScreenshot: Bitmap = try {
            // Renders the whole canvas on white, shifted by the scroll offset. Bitmap.createBitmap
            // throws IllegalArgumentException for zero or negative sizes, which is reported and
            // turned into null here.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                Canvas(this).apply {
                    translate(-scrollX.toFloat(), -scrollY.toFloat())
                    drawColor(Color.WHITE)
                    draw(this)
                }
            }
        } catch (t: OutOfMemoryError) {
            FirebaseCrashlytics.getInstance().setCustomKey("in getCanvasPreview() fullCanvasScreenshot", true)
            FirebaseCrashlytics.getInstance().recordException(t)
            return null
        } catch (t: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().setCustomKey("in getCanvasPreview() fullCanvasScreenshot", true)
            FirebaseCrashlytics.getInstance().recordException(t)
            return null
        } finally {
            // Custom draw order is switched off again on every exit path, including the early
            // returns in the catches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                setChildrenDrawingOrderEnabled(false)
                viewDrawOrderList.clear()
            }
        }
        return try {
            // The screenshot is cropped to the content box when the background is plain and the
            // aspect is the default, or whenever cropTransparentBg is set. Otherwise the full
            // screenshot is returned.
            val hasCustomColorPattern = mBackground.isNotEmpty() && !isHexColorString(mBackground)
            if (!hasCustomColorPattern && aspectRatio == DEFAULT_CANVAS_ASPECT
                && canvasRectWidth > 0 && canvasRectHeight > 0
            ) {
                fullCanvasScreenshot.run {
                    Bitmap.createBitmap(this, canvasLeft, canvasTop, canvasRectWidth, canvasRectHeight).also {
                        // original screenshot cleansing from the memory
                        recycle()
                    }
                }
            } else if (cropTransparentBg) {
                fullCanvasScreenshot.run {
                    Bitmap.createBitmap(this, canvasLeft, canvasTop, canvasRectWidth, canvasRectHeight).also {
                        // original screenshot cleansing from the memory
                        recycle()
                    }
                }
            } else fullCanvasScreenshot
        } catch (t: OutOfMemoryError) {
            FirebaseCrashlytics.getInstance().setCustomKey("in getCanvasPreview() return", true)
            FirebaseCrashlytics.getInstance().recordException(t)
            null
        } catch (t: IllegalArgumentException) {
            FirebaseCrashlytics.getInstance().setCustomKey("in getCanvasPreview() return", true)
            FirebaseCrashlytics.getInstance().recordException(t)
            null
        }
    }

    /**
     * Hit stickers are sorted by ascending z. If one of them is active, the next higher one is
     * chosen, wrapping to the lowest. For example, hits with z 1,3,5 and 3 active give 5, and 5
     * active gives 1. With none active, the topmost is chosen. The click listener also fires when
     * frozen, but the selection only changes when unfrozen.
     */
    fun updateSelectionOnTap(e: MotionEvent, isLongTap: Boolean) {
        val filteredStickers = children
            .mapNotNull { sticker: View? ->
                if (sticker is BaseStickerView && HitTestStickerFilter(e.x, e.y).invoke(sticker) != null) {
                    sticker
                } else null
            }.toList().sortedBy {
                it.zPosition
            }
        val activeSticker = filteredStickers.firstOrNull { it.isEditingEnabled }
        val sticker = if (activeSticker != null) {
            getNext(activeSticker, filteredStickers) ?: filteredStickers.first()
        } else filteredStickers.lastOrNull()
        if (sticker != null) {
            if ((isLongTap && sticker.isLongTapAllowed) || (!isLongTap && sticker.isClickAllowed)) {
                stickerClickListener?.invoke(sticker, PointF(e.x, e.y), isLongTap)
                if (!isFreeze) {
                    if (!isCanvasInEditingMode) {
                        canvasReactivatedListener?.invoke()
                        isCanvasInEditingMode = true
                    }
                    selectEntity(sticker)
                    invalidate()
                    canvasItemReselectedListener?.invoke()
                }
            }
        } else {
            // A tap on empty space clears the selection. Only a short tap then calls performClick.
            selectedEntity = null
            if (!isLongTap) performClick()
        }
    }

    /**
     * Safe selection and activation of sticker by its tag.
     * Other stickers are deactivated.
     */
    fun selectStickerByTag(tag: String) {
        // An empty tag, an unknown tag or the already selected sticker changes nothing. Broken
        // stickers are never found.
        if (tag.isEmpty()) return
        val sticker = getStickerByTag(tag)
        if (sticker != null && sticker != selectedEntity) {
            selectEntity(sticker)
        }
    }

    /**
     * Safe search for sticker by its tag.
     * @return Sticker. Can return null
     */
    override fun getStickerByTag(tag: String): BaseStickerView? {
        return children.toList().find {
            it is BaseStickerView && it.stickerTag.isNotEmpty() && it.stickerTag == tag && !it.isBroken
        } as? BaseStickerView
    }
    fun getStickersCount() = children.toList().count {
        it is BaseStickerView
    }

    fun addStickersObserver(observer: StickersStateObserver) {
        stickerObservers.add(observer)
    }


    /**
     * Removes the sticker tagged "transformationWindow" together with a constant StickerFrame
     * bound to it or to nothing. Its z is read before removal so that higher stickers can be
     * packed down one step afterwards.
     */
    fun deleteStickerByTag() {
        val selectedStickerView = children.toList().find { sticker: View? ->
            sticker is BaseStickerView &&
                    sticker.stickerTag == "transformationWindow"
        } ?: return
        hideStickerFrame(null)
        removeView(children.toList().find {
            it is StickerFrame && it.isConstant && (it.currentSticker == selectedStickerView || it.currentSticker == null)
        })
        val deletedZPosition = (selectedStickerView as BaseStickerView).zPosition
        removeView(selectedStickerView)
        stickerObservers.onStickerRemoved(selectedStickerView)
        packZPositions(deletedZPosition)
        if (selectedEntity?.parent == null) {
            selectedEntity = null
        }
        if (isCanvasEmpty()) {
            canvasBecameEmptyListener?.invoke()
        } else {
            updateEntitySelection()
        }
    }
    /**
     * Here the sticker to remove is the first child in editing mode, not selectedEntity. If none
     * is found, the z is -1, so packZPositions does nothing and only the frame cleanup runs.
     */
    fun deleteSelectedSticker() {
        hideStickerFrame(null)
        val selectedStickerView = children.toList().find { sticker: View? ->
            sticker is BaseStickerView && sticker.isEditingEnabled
        }
        removeView(children.toList().find {
            it is StickerFrame && it.isConstant && (it.currentSticker == selectedStickerView || it.currentSticker == null)
        })
        val deletedZPosition = (selectedStickerView as? BaseStickerView)?.zPosition ?: -1
        removeView(selectedStickerView)
        selectedStickerView?.let {
            stickerObservers.onStickerRemoved(it as BaseStickerView)
        }
        packZPositions(deletedZPosition)
        if (selectedEntity?.parent == null) {
            selectedEntity = null
        }
        if (isCanvasEmpty()) {
            canvasBecameEmptyListener?.invoke()
        } else {
            updateEntitySelection()
        }
    }

    /**
     * keepAlpha true dims every sticker to NON_ACTIVE_STICKER_ALPHA (0.9). False restores full
     * opacity. In both cases controls, editing and borders are turned off.
     */
    fun disableAllStickers(keepAlpha: Boolean) {
        hideStickerFrame(null)
        children.forEach {
            if (it is BaseStickerView) {
                it.apply {
                    alpha = if (keepAlpha) NON_ACTIVE_STICKER_ALPHA else ACTIVE_STICKER_ALPHA
                    setControlsVisibility(false)
                    isEditingEnabled = false
                    isBorderVisible = false
                }
            }
        }
    }


    /**
     * Leaves editing mode with every sticker at full opacity and nothing selected.
     */
    fun finishEditing() {
        isCanvasInEditingMode = false
        disableAllStickers(false)
        selectedEntity = null
    }

    /**
     * Others are dimmed only in editing mode. The copy is added on top with a filled-in z and
     * becomes selectedEntity directly, without the control and border setup done by selectEntity.
     */
    fun duplicateSelectedSticker() {
        if (selectedEntity?.isBroken == true) return
        selectedEntity?.duplicate?.let {
            disableAllStickers(isCanvasInEditingMode)
            (it as? StickerBaseFunImpl)?.let { copy -> stickerObservers.onStickerAdded(copy) }
            addView(it)
            updateZPositions()
            selectedEntity = it
        }
    }

    fun isCurrentStickerCanAdjustBg() = selectedEntity?.canAdjustBackground ?: false
    /**
     * Text stickers report their alpha level. Other stickers report their coefficient, with
     * negative or missing values returned as 0.
     */
    fun getBackgroundCoefficientOfSelectedImage() : Int {
       return  when (selectedEntity) {
            null -> 0
            is StickerTextView -> (selectedEntity as StickerTextView).getCurrentAlphaLevel()
            else -> selectedEntity?.backgroundCoefficient?.takeIf { it >= 0 } ?: 0
        }
    }

    fun setBackgroundCoefficientToSelectedSticker(coefficient: Int) {
        selectedEntity?.backgroundCoefficient = coefficient
    }

    /**
     * The crop is applied only when the crop data's product id equals the selected sticker's
     * product id. The data is swapped in place at the current canvas size.
     */
    fun applyCropToSelectedSticker(data: StickerCropData) {
        val sticker = selectedEntity ?: return
        val productData = sticker.stickerData.productData ?: return
        if (productData.id != data.productData?.id) return
        val stickerData = sticker.stickerData.copy(
            swapInPlace = true,
            stickerCropData = data
        )
        sticker.setStickerData(stickerData, width, height)
    }

    /**
     * A missing box size becomes 0. If a box position is given, it replaces x and y. Canvas size
     * is passed as 0 here, unlike the other setters.
     */
    fun applyTextDataToSelectedSticker(textBoxData : TextBoxData){
        val sticker = (selectedEntity as? StickerTextView) ?: return
        sticker.setStickerData(
            stickersData = sticker.stickerData.copy(
                stickerContentWidth = textBoxData.boxWidth ?: 0,
                stickerContentHeight = textBoxData.boxHeight ?: 0,
                textBoxData = textBoxData,
                swapInPlace = true
            ).let {
                textBoxData.boxPositionInCanvas?.let { position ->
                    it.copy(
                        x = (position.first as Number).toDouble(),
                        y = (position.second as Number).toDouble()
                    )
                } ?: it
            }, canvasWidth = 0, canvasHeight = 0)
    }

    /**
     * Falls back to an empty StickerCropData when nothing is selected or the selection is broken.
     */
    fun getInitCropDataFromSelectedSticker() : StickerCropData {
        return selectedEntity?.takeIf {
            !it.isBroken
        }?.stickerData?.getInitCropData() ?: StickerCropData()
    }

    fun getTextBoxDataFromSelectedSticker(): TextBoxData? {
        return (selectedEntity as? StickerTextView)?.stickerData?.textBoxData
    }

    fun isSelectedImageHasRemovedBgVariant() = selectedEntity?.stickerData?.productData?.bgRemovedImgLink != null

    /**
     * Elvis binds tighter than &&, so this is true only when the background is pre-removed and the
     * product has no id.
     */
    fun isPreUploadedStickerSelected() = selectedEntity?.stickerData?.productData?.isBackgroundPreRemoved ?: false && selectedEntity?.stickerData?.productData?.id == null

    /**
     * Marks the selection as having a premium background removal at the given link, with content
     * size reset to 0. Returns false without changes for a missing, broken or productless
     * selection.
     */
    fun removeBgPremium(url : String) : Boolean {
        if(selectedEntity?.isBroken == true) return false
        val sticker = selectedEntity ?: return false
        val productData = sticker.stickerData.productData ?: return false
        sticker.setStickerData(
            sticker.stickerData.copy(
                stickerContentWidth = 0,
                stickerContentHeight = 0,
                productData = productData.copy(
                    bgRemovedImgLink = url,
                    isBgRemovedByPremium = true
                ),
                swapInPlace = true
            ), width, height
        )
        return true
    }
    /**
     * Toggles between the original and background-removed variants only when a removed variant
     * link exists, and returns the new flag. Otherwise the current flag (or false) is returned
     * unchanged.
     */
    fun swapBackground() : Boolean  {
        val sticker = selectedEntity ?: return false
        val stickerData = sticker.stickerData
        val productData = stickerData.productData
        if (productData != null && productData.bgRemovedImgLink != null) {
            val swappedData = stickerData.copy(
                stickerContentWidth = 0,
                stickerContentHeight = 0,
                productData = productData.copy(
                    isBgRemovedByPremium = productData.isBgRemovedByPremium.not()
                ),
                swapInPlace = true
            )
            sticker.setStickerData(swappedData, width, height)
            return swappedData.productData?.isBgRemovedByPremium ?: false
        }
        return productData?.isBgRemovedByPremium ?: false
    }

    fun flipSelectedSticker() {
        (selectedEntity ?: return).also {
            // Mirrors the content horizontally: -180 goes to 0, and any other angle goes to -180.
            it.stickerContent.rotationY = if (it.stickerContent.rotationY == -180f)
                0f
            else -180f
        }
    }

    inner class ScaleListener :
        ScaleGestureDetector.SimpleOnScaleGestureListener() {
        /**
         * The frame and observers are updated only when the sticker reports that its scale
         * changed. Returning true lets the detector keep consuming the gesture.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            selectedEntity?.let {
                if (it.scale(detector)) {
                    updateStickerFrame(it)
                    stickerObservers.onStickerStateChanged(it)
                }
            }
            return true
        }
        override fun onScaleBegin() {
            if (isCanvasInEditingMode) {
                canvasItemResizingActivatedListener?.invoke(true)
            }
        }

        override fun onScaleEnd() {
            if (isCanvasInEditingMode) {
                canvasItemResizingActivatedListener?.invoke(false)
            }
        }
    }

    inner class RotateListener :
        RotateGestureDetector.SimpleOnRotateGestureListener() {
        override fun onRotate(detector: RotateGestureDetector): Boolean {
            selectedEntity?.let {
                // The angle between the previous and the current finger vectors, in degrees. For
                // example, a previous vector (1,0) at 0° and a current vector (0,1) at 90° give
                // deltaAngle -90, so the sticker is rotated by +90.
                val deltaAngle = (atan2(detector.mPrevFingerDiffY.toDouble(), detector.mPrevFingerDiffX.toDouble())
                        - atan2(detector.mCurrFingerDiffY.toDouble(), detector.mCurrFingerDiffX.toDouble())) * 180 / Math.PI
                if (it.rotate(-deltaAngle.toFloat())) {
                    updateStickerFrame(it)
                    stickerObservers.onStickerStateChanged(it)
                }
            }
            return true
        }
        override fun onRotateBegin(detector: RotateGestureDetector) {
            if (isCanvasInEditingMode) {
                canvasItemRotationActivatedListener?.invoke(true)
            }
        }

        override fun onRotateEnd(detector: RotateGestureDetector) {
            if (isCanvasInEditingMode) {
                canvasItemRotationActivatedListener?.invoke(false)
            }
        }
    }

    override fun getBackView(): CanvasBack? {
        return backView
    }

    /**
     * The boolean is returned to whoever forwards the touch, such as the back view.
     */
    fun handleTouch(v: View, event: MotionEvent) : Boolean {
        val res = onTouchListener.onTouch(v , event)
        return res
    }

    fun setBackView(view: CanvasBack?) {
        backView = view
        // Touches from the back view are forwarded here. The double-bang casts throw if either
        // argument is null.
        backView?.externalOnTouchListener = { v: View?, event: MotionEvent? ->
            handleTouch(v!!, event!!)
        }
        // With a back view, the canvas drops its own listener and gets touches only through
        // forwarding. Without one, it handles them itself but returns false so the event is not
        // claimed.
        setOnTouchListener(if(backView == null) OnTouchListener { v, event ->
            onStickerTouch(event)
            false
        } else null)
    }

    override fun onAttachedToWindow() {
        (currentStickerFrame as? View)?.let { removeView(it) }
        frameBackgroundResId?.let { resId ->
            currentStickerFrame =  StickerBackgroundFrame(context, backgroundResId = resId)
            addFrame()
        }?: frameLayoutResId?.let { resId ->
            try {
                (LayoutInflater.from(context).inflate(resId, null) as? StickerFrame)?.apply {
                    currentStickerFrame = this
                    addFrame()
                }
            } catch (e: InflateException) {
                e.printStackTrace()
            }
        }
        // backgroundImage must be found among the descendants before clearBackground can be used.
        backgroundImage = findViewById(R.id.canvasBackground)
        super.onAttachedToWindow()
    }

    /**
     * Unselectable stickers are ignored. Disabling all stickers also hides the frame, so the
     * chosen sticker is re-enabled at full opacity afterwards and its frame refreshed.
     */
    fun selectEntity(entity: BaseStickerView) {
        if (!entity.isSelectable) return
        val sticker = entity
        selectedEntity = sticker
        disableAllStickers(isCanvasInEditingMode)
        sticker.apply {
            setControlsVisibility(true)
            isBorderVisible = true
            isEditingEnabled = true
            alpha = ACTIVE_STICKER_ALPHA
            this@CanvasView.updateStickerFrame(sticker)
        }
    }

    inner class MoveListener :
        MoveGestureDetector.SimpleOnMoveGestureListener() {
        override fun onMoveBegin(detector: MoveGestureDetector) {
            if (isCanvasInEditingMode) {
                canvasItemMovingActivatedListener?.invoke(true)
            }
        }

        override fun onMove(detector: MoveGestureDetector): Boolean {
            // Skipping moves while a pinch is in progress keeps a two-finger scale from also
            // dragging the sticker.
            if (scaleGestureDetector.isInProgress) return true
            selectedEntity?.let {
                if (it.translateOrScaleOneFinger(detector.focusDelta.x, detector.focusDelta.y)) {
                    updateStickerFrame(it)
                    stickerObservers.onStickerStateChanged(it)
                }
            }
            return true
        }

        override fun onMoveEnd(detector: MoveGestureDetector) {
            if (isCanvasInEditingMode) {
                canvasItemMovingActivatedListener?.invoke(false)
            }
        }
    }

    /**
     * Double taps are consumed without any action. Selection runs on onSingleTapUp, so it does not
     * wait for double-tap detection.
     */
    inner class TapsListener : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            updateSelectionOnTap(e, true)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            updateSelectionOnTap(e, false)
            return true
        }
    }

    override fun onCreate(owner: LifecycleOwner) = Unit
    override fun onStart(owner: LifecycleOwner) = Unit
    override fun onResume(owner: LifecycleOwner) = Unit
    override fun onPause(owner: LifecycleOwner) = Unit
    override fun onStop(owner: LifecycleOwner) = Unit
    /**
     * Unregisters from the lifecycle before releasing frames, observers, stickers and listeners.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disconnectFromLifecycle(owner)
        finalizeTask()
    }
    /**
     * The back view frame is cleared before setBackView(null) drops the reference. The sticker
     * frame reference is dropped last, after clear has used it.
     */
    fun finalizeTask() {
        clearFrame()
        backView?.clearFrame()
        stickerObservers.clearObserver()
        stickerObservers.clear()
        clear()
        setStickerReadyListener(null)
        setBackView(null)
        currentStickerFrame = null
    }

    /**
     * Set from outside and run once on the next size change.
     */
    internal var deferredFillingOperation: (() -> Unit)? = null

    fun disconnectFromLifecycle(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)

    /**
     * Counts children and does not check their types. The canvas is empty when one child remains,
     * or two when a frame object exists, whether or not it is attached.
     */
    fun isCanvasEmpty() = if (currentStickerFrame == null) {
        childCount == 1
    } else {
        childCount == 2
    }

    internal fun clearBackground() {
        backgroundImage.setBackgroundColor(Color.TRANSPARENT)
        backgroundImage.setImageDrawable(null)
    }

    /**
     * A non-empty background is only stored here. Only an empty one clears the image and colour.
     */
    private fun setCanvasBackgroundInternal(background: String, backgroundId: Int) {
        mBackground = background
        mBackgroundId = backgroundId
        if (background.isEmpty()) {
            clearBackground()
        }
    }

    /**
     * Deferred with invokeAfterLayout, so it may run later or never if layout does not settle
     * within the retry limit.
     */
    fun setCanvasBackground(backgroundId: Int, background: String) {
        invokeAfterLayout {
            setCanvasBackgroundInternal(background, backgroundId)
        }
    }

    fun getCanvasBackground(): Pair<String, Int>{
        return mBackground to mBackgroundId
    }

    fun getAspectRatio(): Pair<Number, Number> {
        return aspectRatio
    }

    /**
     * An unchanged ratio is ignored. A side whose integer part is 0 or less falls back to the
     * default, so (0, 16) or (0.5, 1) become DEFAULT_CANVAS_ASPECT. The parent must be a CardView
     * (or absent) with ConstraintLayout params, because the casts fail otherwise.
     */
    fun setAspectRatio(newAspectRatio: Pair<Number, Number>) {
        if (aspectRatio.extractRatio() == newAspectRatio.extractRatio()) return
        val errorRatioHandled = if (newAspectRatio.first.toInt() <= 0 || newAspectRatio.second.toInt() <= 0) {
            DEFAULT_CANVAS_ASPECT
        } else newAspectRatio
        aspectRatio = errorRatioHandled
        val ratio = errorRatioHandled.extractRatio()
        val params = (parent as CardView?)?.layoutParams as ConstraintLayout.LayoutParams?
        params?.let {
            it.dimensionRatio = ratio.toString()
            (parent as CardView?)?.layoutParams = it
        }
    }

    companion object {
        private const val ACTIVE_STICKER_ALPHA = 1f
        private const val NON_ACTIVE_STICKER_ALPHA = 0.9f
        private const val NO_RESIZED_CANVAS_VERTICAL_MARGIN = 0
        private const val NOT_SET = -1

        private const val REQUEST_LAYOUT_MAX_TIME = 5000L
        private const val REQUEST_LAYOUT_DELAY = 100L
        /**
         * 5000 / 100 gives 50 retries.
         */
        private const val REQUEST_LAYOUT_ATTEMPTS = (REQUEST_LAYOUT_MAX_TIME / REQUEST_LAYOUT_DELAY).toInt()
        private val RESIZED_CANVAS_VERTICAL_MARGIN = R.dimen.dp_16
        private val RESIZED_CANVAS_BOTTOM_GONE_MARGIN = R.dimen.dp_92
        /**
         * Returns the first sticker whose z is strictly higher than the given one's, or null when
         * the view is already highest.
         */
        internal fun getNext(
            view: BaseStickerView,
            zSortedList: List<BaseStickerView>
        ): BaseStickerView? {
            for (item in zSortedList.sortedBy { it.zPosition }) {
                if (item.zPosition > view.zPosition) return item
            }
            return null
        }
    }
}
