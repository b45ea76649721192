/*
 * Base layout for a sticker on a canvas: it wraps the subclass's content view with optional rotate
 * and scale buttons and an optional constant frame, and turns gestures into moves, scales and
 * rotations of itself. Each move or scale is first tried on a projected content rect through
 * checkAnchor, which can tie the sticker to another sticker found by tag in the parent canvas, and
 * is applied only if that check passes. After a change, the frame is refreshed and the parent,
 * which is cast to ICanvas and StickerFrameOwner, is told through onStickerStateChangedInternal.
 * Work that needs a finished layout goes through invokeAfterLayout, which retries on the main
 * handler until the view is laid out.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop

import io.jalroren.R
import io.jalroren.base.utils.isMatches
import io.jalroren.base.utils.viewUtils.convertDpToPixel
import io.jalroren.customViews.canvas.touchListeners.OneFingerRotateTouchListener
import io.jalroren.customViews.canvas.touchListeners.OneFingerScaleTouchListener
import io.jalroren.customViews.canvas.touchListeners.ScaleGestureDetector
import io.jalroren.customViews.canvas.views.StickerBackgroundFrame
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.interfaces.ICanvas
import io.jalroren.customViews.interfaces.StickerFrame
import io.jalroren.customViews.interfaces.StickerFrameOwner

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.atan

/**
 * Subclasses supply the content view, its data, duplication and background removal; flags such as
 * movable, rotatable and scalable are read from config, which is fixed at construction.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class BaseStickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val config: StickerConfig = StickerConfig(),
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Axis a scale change acts on; twoCoordinateScale changes the scale only for HORIZONTAL,
     * VERTICAL and DIAGONAL and returns false for the others.
     */
    enum class ScaleDirection {
        HORIZONTAL,
        VERTICAL,
        DIAGONAL,
        TWO_WAY,
        UNKNOWN
    }

    /**
     * Which point of the content view becomes the pivot in setScaleBase.
     */
    enum class ScaleBasePoint {
        CENTER,
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    /**
     * Constraint read by checkAnchor; null, or an empty anchor tag, allows every move and scale
     * unless customAnchorFunction decides otherwise.
     */
    var stickerAnchor: StickerAnchor? = null

    val stickerTag get() = config.stickerTag

    companion object {
        const val BUTTONS_DEFAULT_SIZE_DP = 22f
        const val BUTTONS_DEFAULT_PADDING_DP = 6f
        const val FRAME_SIZE_DP = 0f
        const val STICKER_INIT_SIZE_DP = 200
        private const val SCALE_SPEED = 1f
        private const val DFF_BOUND = 4f
        private const val ANCHOR_INSET = 2
        private const val REQUEST_LAYOUT_ATTEMPTS = 100
        private const val REQUEST_LAYOUT_DELAY = 50L
        private const val REQUEST_LAYOUT_MAX_TIME = 5000L

        /**
         * Grows the rect by fX of its width on each side and fY of its height on each side, since
         * the inset works out to minus fX times the width; a 100 px wide rect with fX 0.1 is inset
         * by -10 and becomes 120 px wide. Negative factors shrink it, and the Int conversion drops
         * fractions.
         */
        @JvmStatic
        fun scale(rect: Rect, fX: Float, fY: Float) {
            rect.inset(
                ((rect.width() - (1 + fX) * rect.width()).toInt()),
                ((rect.height() - (1 + fY) * rect.height()).toInt()),
            )
        }

        /**
         * Centers the view on point using its unscaled width and height, only for movable
         * stickers, then refreshes any constant frame and notifies the canvas through a cast of
         * the parent to ICanvas.
         */
        @JvmStatic
        fun setPosition(view: BaseStickerView, point: PointF) {
            if (view.config.isMovable) {
                view.x = point.x - (view.width / 2f) * 1f
                view.y = point.y - (view.height / 2f) * 1f
                view.constantFrame?.updateFrame(view, 0)
                (view.parent as ICanvas).onStickerStateChangedInternal(view)
            }
        }

    }

    /**
     * Elevation to apply; negative values are stored but never pushed to z, and non-negative ones
     * are applied once layout has settled.
     */
    var zPosition = -1
        set(zPosition) {
            field = zPosition
            if (zPosition >= 0) {
                invokeAfterLayout(0) {
                    z = zPosition.toFloat()
                }
            }
        }

    /**
     * Carries the delayed retries of invokeAfterLayout; onDetachedFromWindow clears it, dropping
     * any block still waiting.
     */
    var mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Cancelled by applyContentRect so a running animation cannot overwrite the new scale.
     */
    var mAnimator: ViewPropertyAnimator? = null
    var fromRemix = false
    /**
     * These flags start as copies of config but can be changed per instance afterwards.
     */
    var isCanMoveOutParent: Boolean = config.isCanMoveOutParent
    var customAnchorFunction: ((stickerView: BaseStickerView, stickerAnchor: StickerAnchor?) -> Boolean)? =
        config.customAnchorFunction
    var isSelectable: Boolean = config.isSelectable
    var isLongTapAllowed: Boolean = config.isLongTapAllowed
    var isClickAllowed: Boolean = config.isClickAllowed


    /**
     * Resizes and moves the sticker so its content rect matches requestedContent, doing nothing
     * when isMatches with 1 accepts the current rect. Scale is multiplied by the size ratio:
     * content 100 px wide at scaleX 1 with a 150 px target gives scaleX 1.5. Position depends on
     * the new size, so centering waits for layout, and the canvas notice and frame refresh wait
     * for one more layout after that.
     */
    fun applyContentRect(requestedContent: Rect) {
        if (!isMatches(1, getContentRect(), requestedContent)) {
            mAnimator?.cancel()
            val newScaleX = scaleX * (requestedContent.width().toFloat() / getContentRect().width())
            val newScaleY = scaleY * (requestedContent.height().toFloat() / getContentRect().height())
            scaleX = newScaleX
            scaleY = newScaleY
            invokeAfterLayout(0) {
                x = requestedContent.centerX() - (width / 2f)
                y = (requestedContent.centerY() - (height / 2f))
                invokeAfterLayout(0) {
                    (parent as ICanvas).onStickerStateChangedInternal(this)
                    showFrameRequest()
                }
            }
        }
    }

    /**
     * Shifts the content rect by the parent's left and top minus those of the parent's own parent;
     * when that is not a View the fallback uses the parent on both sides and the offset is zero.
     */
    val contentRectInCanvasParent: Rect
        get() {
            val contentRect = getContentRect()
            val offsetX = (parent as View).left - ((parent as View).parent as View? ?: parent as View).left
            val offsetY = (parent as View).top - ((parent as View).parent as View? ?: parent as View).top
            return Rect(
                contentRect.left + offsetX,
                contentRect.top + offsetY,
                contentRect.right + offsetX,
                contentRect.bottom + offsetY
            )
        }

    abstract val stickerData: StickerData

    abstract val stickerContent: View

    var constantFrame: StickerFrame? = null

    /**
     * Each read calls duplicate() again.
     */
    val duplicate: BaseStickerView
        get() = duplicate()

    /**
     * config.minHeightDp and minWidthDp are dimension resource ids; getDimension returns them in
     * pixels.
     */
    val minHeight get() = context.resources.getDimension(config.minHeightDp)

    val minWidth get() = context.resources.getDimension(config.minWidthDp)

    /**
     * Band around each multiple of 90 degrees in which rotate snaps to that multiple.
     */
    private val normalizedRotationOffsets = -5f..5f

    /**
     * Top-end handle whose touches go to OneFingerRotateTouchListener.
     */
    private val rotateBtn: ImageView = ImageView(context)

    /**
     * Bottom-end handle whose touches go to OneFingerScaleTouchListener.
     */
    private val scaleBtn: ImageView = ImageView(context)

    /**
     * Volatile so a readiness change made on another thread is visible to readers.
     */
    @Volatile
    private var isStickerContentReady = false

    /**
     * When two-coordinate scaling is off, every known direction is stored as DIAGONAL, so only
     * uniform scale or UNKNOWN remain; UNKNOWN is what lets translateOrScaleOneFinger move the
     * sticker.
     */
    private var currentOneFingerScaleDirection = ScaleDirection.UNKNOWN
        set(value) {
            field = if (!config.isTwoCoordinateScaleEnabled && value != ScaleDirection.UNKNOWN) {
                ScaleDirection.DIAGONAL
            } else {
                value
            }
        }

    /**
     * Created in onAttachedToWindow, where the button touch handlers that call them are also
     * installed.
     */
    private lateinit var oneFingerScaleListener: OneFingerScaleTouchListener
    private lateinit var oneFingerRotateListener: OneFingerRotateTouchListener

    var canvasWidth = 0
    var canvasHeight = 0

    /**
     * Sectors in degrees of the folded finger angle used by scale(detector); the shared edges 35
     * and 55 go to the sector checked first, VERTICAL and DIAGONAL respectively.
     */
    private var verticalSector = 0f..35f
    private var diagonalSector = 35f..55f
    private var horizontalSector = 55f..90f

    /**
     * Reads false whenever isSelectable is false, whatever is stored; the setter compares with the
     * stored value and notifies the canvas only on a real change.
     */
    var isEditingEnabled = true
        get() = field && isSelectable
        set(editingEnabled) {
            val prevValue = field
            field = editingEnabled
            if (editingEnabled != prevValue) {
                (parent as ICanvas?)?.onStickerStateChangedInternal(this)
            }
        }

    /**
     * Starts at -1; a new value is kept only when config allows background adjustment and
     * removeBackground reports success, otherwise the old value stays.
     */
    open var backgroundCoefficient: Int = -1
        set(value) {
            if (config.isBackgroundAdjustable && removeBackground(value)) {
                field = value
            }
        }

    /**
     * Turning the border on shows the owner's shared frame only for stickers whose config has a
     * frame and that have no constant frame; every other case, including turning it on for a
     * sticker with a constant frame, hides the shared frame.
     */
    var isBorderVisible = true
        set(value) {
            field = value
            if (value && config.isHasFrame && constantFrame == null) {
                (this.parent as StickerFrameOwner).showStickerFrame(this)
            } else {
                (parent as StickerFrameOwner).hideStickerFrame(this)
            }
        }

    /**
     * Unsnapped sum of all rotate deltas; rotate adds to this rather than to the snapped rotation,
     * so small drags can leave a snap zone again.
     */
    private var backedRotation = rotation

    init {
        id = generateViewId()
        // Clears the ViewGroup default that skips onDraw.
        setWillNotDraw(false)

        // Wrap-content with center gravity, which places a new sticker in the middle when the
        // parent is a FrameLayout.
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        }
        layoutParams = params

        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.StickerView,
            defStyleAttr,
            0
        )

        // Button size and padding are read by raw styleable index with 22 dp and 6 dp defaults;
        // the drawable ids default to 0.
        val defaultSize = attributes.getDimensionPixelSize(3, convertDpToPixel(BUTTONS_DEFAULT_SIZE_DP, context))
        val defaultPadding =
            attributes.getDimensionPixelSize(2, convertDpToPixel(BUTTONS_DEFAULT_PADDING_DP, context))
        val rotateBtnBgDrawableId =
            attributes.getResourceId(R.styleable.StickerView_rotateBtnBgDrawable, 0)
        val scaleBtnImg = attributes.getResourceId(R.styleable.StickerView_scaleBtnImg, 0)
        val rotateBtnImg = attributes.getResourceId(R.styleable.StickerView_rotateBtnImg, 0)

        rotateBtn.layoutParams =
            FrameLayout.LayoutParams(
                defaultSize,
                defaultSize
            ).also {
                // Rotate handle sits in the top-end corner, inside the margin left around the
                // content.
                it.gravity = Gravity.END or Gravity.TOP
            }
        rotateBtn.setImageResource(rotateBtnImg)
        rotateBtn.background = ContextCompat.getDrawable(context, rotateBtnBgDrawableId)
        rotateBtn.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        rotateBtn.scaleType = ImageView.ScaleType.CENTER_INSIDE

        scaleBtn.layoutParams =
            FrameLayout.LayoutParams(
                defaultSize,
                defaultSize
            ).also {
                it.gravity = Gravity.END or Gravity.BOTTOM
            }
        scaleBtn.setImageResource(scaleBtnImg)
        // The scale handle reuses the rotate handle's background drawable.
        scaleBtn.background = ContextCompat.getDrawable(context, rotateBtnBgDrawableId)
        scaleBtn.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        scaleBtn.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The TypedArray is recycled once every attribute has been read.
        attributes.recycle()
    }

    /**
     * Rebuilds the children on every attach: new touch listeners, the content view re-added with a
     * margin equal to the button size when buttons are on, the buttons re-added, and a constant
     * frame built from either a drawable or a layout resource, the drawable taking precedence.
     * Being final, subclasses cannot skip this setup.
     */
    final override fun onAttachedToWindow() {
        oneFingerScaleListener = OneFingerScaleTouchListener(this)
        oneFingerRotateListener = OneFingerRotateTouchListener(this)

        val contentMargin = this.contentMargin

        // addView throws for a child that still has a parent, so content from a previous attach is
        // taken off first.
        if (this.stickerContent.parent != null) {
            removeView(this.stickerContent)
        }

        this.stickerContent.id = generateViewId()

        val params =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                if (config.isHasButtons) {
                    it.setMargins(
                        contentMargin,
                        contentMargin,
                        contentMargin,
                        contentMargin
                    )
                }
            }
        addView(this.stickerContent, params)

        // Buttons are added after the content, so they are drawn above it.
        if (config.isHasButtons) {
            if (rotateBtn.parent != null) {
                removeView(rotateBtn)
            }
            if (scaleBtn.parent != null) {
                removeView(scaleBtn)
            }
            addView(rotateBtn)
            addView(scaleBtn)
        }

        // With editing on, the event goes to the scale listener and is consumed; otherwise this
        // layout's own FrameLayout touch handling receives it.
        scaleBtn.setOnTouchListener { view, event ->
            if (isEditingEnabled) {
                oneFingerScaleListener.onTouch(view, event)
                return@setOnTouchListener true
            }
            return@setOnTouchListener super.onTouchEvent(event)
        }
        rotateBtn.setOnTouchListener { view, event ->
            if (isEditingEnabled) {
                oneFingerRotateListener.onTouch(view, event)
                return@setOnTouchListener true
            }
            return@setOnTouchListener super.onTouchEvent(event)
        }

        // Frame creation needs the parent, since addFrame casts it to ViewGroup.
        if (isAttachedToWindow) {
            if (config.constantFrameDrawableResId != null) {
                constantFrame = StickerBackgroundFrame(
                    context,
                    null,
                    0,
                    true,
                    config.constantFrameDrawableResId!!
                ).also {
                    it.frameOverlayDrawFunction = config.frameOverlayDrawFunction
                }
                addFrame()
            } else if (config.constantFrameLayoutResId != null) {
                try {
                    val view =
                        LayoutInflater.from(context).inflate(
                            config.constantFrameLayoutResId!!,
                            null
                        )
                    // An inflated root that does not implement StickerFrame is dropped and no
                    // constant frame is set.
                    if (view is StickerFrame) {
                        constantFrame = view
                        addFrame()
                    }
                } catch (e: InflateException) {
                    // Inflation failures are printed and leave the sticker without a constant
                    // frame.
                    e.printStackTrace()
                }
            }
        }

        super.onAttachedToWindow()
    }

    abstract val isCanAdjustBackground: Boolean

    /**
     * True only when the subclass, config and a not-broken state all allow background adjustment.
     */
    val canAdjustBackground get() = isCanAdjustBackground && config.isCanAdjustBackground && !isBroken

    var isBroken: Boolean = false

    abstract fun duplicate(): BaseStickerView

    abstract fun removeBackground(backgroundCoefficient: Int): Boolean

    abstract fun setStickerData(stickerData: StickerData, defaultWidth: Int, defaultHeight: Int)

    /**
     * Left edge of the transformed bounding box moved right by the content view's start margin at
     * the current horizontal scale; the other three edge getters do the same on their own sides.
     */
    val leftMostX: Int get() {
        val left = Rect().let { rect ->
            getHitRect(rect)
            rect.left
        }
        return left + (scaleX * stickerContent.marginStart).toInt()
    }

    val rightMostX: Int get() {
        val right = Rect().let { rect ->
            getHitRect(rect)
            rect.right
        }
        return right - (scaleX * stickerContent.marginEnd).toInt()
    }

    val topMostY: Int get() {
        val top = Rect().let { rect ->
            getHitRect(rect)
            rect.top
        }
        return top + (scaleY * stickerContent.marginTop).toInt()
    }

    val bottomMostY: Int get() {
        val bottom = Rect().let { rect ->
            getHitRect(rect)
            rect.bottom
        }
        return bottom - (scaleY * stickerContent.marginBottom).toInt()
    }

    /**
     * Both handles are shown only when the argument is true and config has buttons; otherwise both
     * are GONE.
     */
    fun setControlsVisibility(showCancelBtn: Boolean) {
        this.rotateBtn.visibility =
            if (showCancelBtn && config.isHasButtons) View.VISIBLE else View.GONE
        this.scaleBtn.visibility =
            if (!showCancelBtn || !config.isHasButtons) View.GONE else View.VISIBLE
    }

    /**
     * Adds the constant frame to the parent as a sibling with a new id, so it is not drawn under
     * this sticker's scale and rotation.
     */
    fun addFrame() {
        val current = constantFrame
        if (current != null && current is View) {
            val group = parent as ViewGroup
            val view = current as View
            view.id = View.generateViewId()
            group.addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    @SuppressLint("MissingSuperCall")
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops pending invokeAfterLayout retries and any other posted block, so none run against
        // a detached view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A constant frame is updated directly; otherwise the parent's shared frame is refreshed only
     * while the border is visible and config has a frame.
     */
    fun showFrameRequest() {
        if (constantFrame != null) {
            constantFrame?.updateFrame(this, 0)
        } else if (isBorderVisible && config.isHasFrame) {
            (parent as StickerFrameOwner).updateStickerFrame(this)
        }
    }

    /**
     * Moves the sticker by (x, y) when it is movable and no one-finger scale direction is active,
     * after checking the shifted content rect against the anchor. Returns true only when it moved;
     * a rejected move or the one-finger scale branch returns false.
     */
    fun translateOrScaleOneFinger(x: Float, y: Float): Boolean {
        if (config.isMovable && currentOneFingerScaleDirection == ScaleDirection.UNKNOWN) {
            val contentRect = getContentRect()
            // Projected rect in parent coordinates; fractional deltas are truncated toward zero.
            contentRect.offset(x.toInt(), y.toInt())
            if (checkAnchor(contentRect)) {
                this.x += x
                this.y += y
                constantFrame?.updateFrame(this, 0)
                return true
            }
        } else if (config.isOneFingerScalable) {
            val direction = ScaleDirection.HORIZONTAL
        }
        return false
    }

    /**
     * Unscaled layout height minus margin and frame on both sides; 300 px with a 60 px margin and
     * no frame gives 180.
     */
    val contentHeight: Int get() {
        return height - (contentMargin * 2 + getContentFrameThickness() * 2)
    }

    val contentWidth: Int get() {
        return width - (contentMargin * 2 + getContentFrameThickness() * 2)
    }

    /**
     * Transformed bounding box in parent coordinates, shrunk by the margin at the current scale; a
     * 60 px margin at scaleX 1.5 moves each side in by 90 px. Under rotation this is the
     * axis-aligned box around the content, not the rotated content itself.
     */
    fun getContentRect(): Rect {
        return Rect().also {
            getHitRect(it)
            it.inset((scaleX * contentMargin).toInt(), (scaleY * contentMargin).toInt())
        }
    }

    /**
     * Center of the content rect in parent coordinates, which the anchor checks compare against
     * other stickers.
     */
    fun getCenterPoint(): Point {
        return Point(getContentRect().centerX(), getContentRect().centerY())
    }

    fun getCenterPointF(): PointF {
        return PointF(getContentRect().exactCenterX(), getContentRect().exactCenterY())
    }

    /**
     * Space kept around the content for the handles, equal to the default button size when buttons
     * are on, so the handles sit in the margin rather than over the content.
     */
    val contentMargin: Int get() {
        return if (config.isHasButtons) {
            convertDpToPixel(BUTTONS_DEFAULT_SIZE_DP, context)
        } else {
            0
        }
    }

    /**
     * With FRAME_SIZE_DP at 0 this yields 0 pixels even when config has a frame.
     */
    fun getContentFrameThickness(): Int {
        return if (config.isHasFrame) {
            convertDpToPixel(FRAME_SIZE_DP, context)
        } else {
            0
        }
    }

    /**
     * Adds value to the scale on the axes named by direction. The change is first tried on a copy
     * of the content rect and tested with checkAnchor; only if that passes does performScale apply
     * it, and only if both resulting scales lie in the range chosen by the sign of value,
     * reduceScaleRange for shrinking and increaseScaleRange for growing. UNKNOWN and TWO_WAY
     * always return false.
     */
    fun twoCoordinateScale(value: Float, direction: ScaleDirection): Boolean {
        val contentRect = getContentRect()

        val scaleRange =
            if (value < 0) {
                getReduceScaleRange()
            } else {
                getIncreaseScaleRange()
            }

        val futureScaleX = scaleX + value
        val futureScaleY = scaleY + value

        // A projection outside the range leaves the rect unscaled, so the anchor check then runs
        // on the current rect.
        when (direction) {
            ScaleDirection.HORIZONTAL -> {
                if (futureScaleX in scaleRange) {
                    scale(contentRect, value, 0f)
                }
            }
            ScaleDirection.VERTICAL -> {
                if (futureScaleY in scaleRange) {
                    scale(contentRect, 0f, value)
                }
            }
            ScaleDirection.DIAGONAL -> {
                if ((futureScaleX in scaleRange) && (futureScaleY + value in scaleRange)) {
                    scale(contentRect, value, value)
                }
            }
            else -> Unit
        }

        if (!checkAnchor(contentRect)) {
            return false
        }

        val validScaleRange =
            if (value < 0) {
                getReduceScaleRange()
            } else {
                getIncreaseScaleRange()
            }

        val isScaled = when (direction) {
            ScaleDirection.HORIZONTAL -> performScale(
                scaleX + value,
                scaleY,
                validScaleRange
            )
            ScaleDirection.VERTICAL -> performScale(
                scaleX,
                scaleY + value,
                validScaleRange
            )
            ScaleDirection.DIAGONAL -> performScale(
                scaleX + value,
                scaleY + value,
                validScaleRange
            )
            else -> false
        }

        if (isScaled) {
            constantFrame?.updateFrame(this, 0)
        }

        return isScaled
    }

    /**
     * Turns a pinch into a scale delta of scaleFactor minus 1 times the scale speed; factor 1.1 at
     * speed 1 adds 0.1. Uniform DIAGONAL scale is used unless two-coordinate scaling is on and the
     * tilt is exactly 0 or 90 degrees, in which case the finger spread picks the axis.
     */
    fun scale(detector: ScaleGestureDetector): Boolean {
        if (!config.isTwoFingerScalable) {
            return false
        }

        // (.1+1)-1 = .1  (1+1)-1 = 1 (3+1)-1 = 3 ...
        val stage = detector.scaleFactor - 1
        val impact = stage * getScaleSpeed()

        var direction = ScaleDirection.DIAGONAL

        if (!config.isTwoCoordinateScaleEnabled || !(stickerTiltAngle == 0f || stickerTiltAngle == 90f)) {
            return twoCoordinateScale(impact, direction)
        }

        // Direction is picked from the angle between the fingers relative to the sticker tilt
        direction = (detector.currentSpanX / detector.currentSpanY)
            .let { angle -> atan(angle) + PI }
            .let { angle -> 180 + (180 * angle / PI) }
            .let { (stickerTiltAngle - abs(it % 360)).absoluteValue.toFloat() }
            .let {
                // The chain above maps the span ratio through atan into 0 to 90 degrees and takes
                // its distance from the tilt: equal spans give 225 plus 180, so 405 % 360 = 45,
                // and at tilt 0 that is DIAGONAL. A wide horizontal spread tends toward 90 and
                // HORIZONTAL at tilt 0, but toward 0 and VERTICAL at tilt 90. A value in no sector
                // gives UNKNOWN, which scales nothing.
                when {
                    it in verticalSector -> ScaleDirection.VERTICAL
                    it in diagonalSector -> ScaleDirection.DIAGONAL
                    it in horizontalSector -> ScaleDirection.HORIZONTAL
                    else -> ScaleDirection.UNKNOWN
                }
            }

        return twoCoordinateScale(impact, direction)
    }

    private fun getIncreaseScaleRange() = config.increaseScaleRange
    private fun getReduceScaleRange() = config.reduceScaleRange

    /**
     * A null scaleSpeed in config falls back to SCALE_SPEED.
     */
    private fun getScaleSpeed() = config.scaleSpeed ?: SCALE_SPEED

    // Rotation folded into the 0..90 degree range
    private val stickerTiltAngle: Float
        get() {
            // Sign is dropped, so -200 and 200 fold alike: 200 lies in 180..270 and gives 20; 300
            // gives 60; 750 first reduces to 30.
            var angle = abs(rotation)
            if (angle > 360f) {
                while (angle > 360f) {
                    angle -= 360f
                }
            }

            if (angle <= 90) {
                return angle
            }
            if (angle > 90 && angle <= 180) {
                return 180 - angle
            }
            if (angle > 180 && angle <= 270) {
                return angle - 180
            }
            return if (angle > 270 && angle <= 360) {
                360 - angle
            } else {
                angle
            }
        }

    /**
     * Uses customAnchorFunction's answer when it is set, without looking at rect; otherwise, for
     * an anchor with a non-empty tag whose sticker the canvas finds, tests rect against that
     * sticker with a 2 px slack. No anchor, an empty tag, a null parent or a missing target all
     * allow the change.
     */
    fun checkAnchor(rect: Rect): Boolean {
        // Target content rect grown by ANCHOR_INSET on every side.
        fun contentRect(targetStickerView: BaseStickerView): Rect {
            return targetStickerView.getContentRect().also {
                it.inset(-ANCHOR_INSET, -ANCHOR_INSET)
            }
        }

        return customAnchorFunction?.invoke(this, this.stickerAnchor) ?: kotlin.run {
            stickerAnchor?.takeIf { it.anchorStickerTag.isNotEmpty() }?.let { stickerAnchor ->
                (parent as ICanvas?)?.getStickerByTag(stickerAnchor.anchorStickerTag)
                    ?.let { targetBaseStickerView ->
                        when (stickerAnchor.anchorType) {
                            // INNER: this sticker must enclose the target, either its whole grown
                            // rect (Bounds) or its center within rect shrunk by 2 px (Center).
                            StickerAnchor.Companion.AnchorType.INNER -> {
                                when (stickerAnchor.checkType) {
                                    StickerAnchor.Companion.CheckType.Bounds -> rect.contains(
                                        contentRect(
                                            targetBaseStickerView
                                        )
                                    )
                                    StickerAnchor.Companion.CheckType.Center -> Rect(rect).also {
                                        it.inset(
                                            ANCHOR_INSET,
                                            ANCHOR_INSET
                                        )
                                    }.contains(
                                        targetBaseStickerView.getCenterPoint().x,
                                        targetBaseStickerView.getCenterPoint().y
                                    )
                                }
                            }
                            // OUTER: this sticker must stay inside the target's rect shrunk by 2
                            // px, either wholly (Bounds) or by its center only (Center).
                            StickerAnchor.Companion.AnchorType.OUTER -> {
                                when (stickerAnchor.checkType) {
                                    StickerAnchor.Companion.CheckType.Bounds -> (targetBaseStickerView
                                        .getContentRect().also {
                                            it.inset(
                                                ANCHOR_INSET,
                                                ANCHOR_INSET
                                            )
                                        }).contains(rect)
                                    StickerAnchor.Companion.CheckType.Center -> (targetBaseStickerView
                                        .getContentRect().also {
                                            it.inset(
                                                ANCHOR_INSET,
                                                ANCHOR_INSET
                                            )
                                        }).contains(
                                        rect.centerX(),
                                        rect.centerY()
                                    )
                                }
                            }
                        }
                    }
            } ?: true
        }
    }

    /**
     * Runs block at once when attached and no layout is pending or running; otherwise reposts
     * itself on mainHandler every 50 ms for up to 100 retries, about five seconds, after which the
     * block is dropped without notice. Exceptions thrown by block are printed and swallowed.
     * Nested calls, as in applyContentRect, each wait for their own settled layout.
     */
    fun invokeAfterLayout(attempt: Int = 0, block: () -> Unit) {
        if (isAttachedToWindow && !isLayoutRequested && !isInLayout) {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if (attempt < REQUEST_LAYOUT_ATTEMPTS) {
            mainHandler.postDelayed(
                {
                    invokeAfterLayout(attempt + 1, block)
                },
                REQUEST_LAYOUT_DELAY
            )
        }
    }

    /**
     * Moves the pivot for scaling and rotation to the center or a corner of the content view,
     * taken from its hit rect in this layout's coordinates, so that point stays fixed while the
     * sticker scales.
     */
    fun setScaleBase(scaleBasePoint: ScaleBasePoint) {
        val contentView = stickerContent
        val contentRect = Rect()
        contentView.getHitRect(contentRect)
        when (scaleBasePoint) {
            ScaleBasePoint.CENTER -> {
                pivotX = contentRect.centerX().toFloat()
                pivotY = contentRect.centerY().toFloat()
            }
            ScaleBasePoint.RIGHT_BOTTOM -> {
                pivotX = contentRect.right.toFloat()
                pivotY = contentRect.bottom.toFloat()
            }
            ScaleBasePoint.RIGHT_TOP -> {
                pivotX = contentRect.right.toFloat()
                pivotY = contentRect.top.toFloat()
            }
            ScaleBasePoint.LEFT_BOTTOM -> {
                pivotX = contentRect.left.toFloat()
                pivotY = contentRect.bottom.toFloat()
            }
            ScaleBasePoint.LEFT_TOP -> {
                pivotX = contentRect.left.toFloat()
                pivotY = contentRect.top.toFloat()
            }
        }
    }

    fun isContentReady(): Boolean {
        return isStickerContentReady
    }

    /**
     * Backed by the volatile flag: the canvas is notified only when the value changes, but the
     * ready listener fires on every set to true, even a repeated one.
     */
    var stickerContentReady: Boolean
        get() = isStickerContentReady
        set(ready) {
            val prevValue = isStickerContentReady
            isStickerContentReady = ready
            if (isStickerContentReady != prevValue) {
                (parent as ICanvas?)?.onStickerStateChangedInternal(this)
            }
            if (ready) {
                (parent as ICanvas?)?.stickerReadyListener?.invoke(this)
            }
        }

    /**
     * Applies both scales or neither; each must lie in scaleRange, so a valid axis is not applied
     * when the other is out of range.
     */
    fun performScale(
        newX: Float,
        newY: Float,
        scaleRange: ClosedFloatingPointRange<Float>
    ): Boolean {
        if (newX in scaleRange && newY in scaleRange) {
            scaleX = newX
            scaleY = newY
            return true
        }
        return false
    }

    /**
     * Adds degrees to the unsnapped total and shows it snapped to the multiple of 90 when the
     * remainder lies in -5..5: 93 shows as 90 and -92 as -90, while 87 stays 87 because 87 % 90 is
     * 87. Returns true whenever config allows rotation.
     */
    fun rotate(degrees: Float): Boolean {
        if (!config.isRotatable) return false
        val newRotation = backedRotation + degrees
        val finalRotation = if (newRotation % 90f in normalizedRotationOffsets) {
            newRotation - newRotation % 90f
        } else {
            newRotation
        }
        rotation = finalRotation
        backedRotation += degrees
        constantFrame?.updateFrame(this, 0)
        return true
    }

}
