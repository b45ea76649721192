/*
 * Keeps a frame view matched to the selected sticker. updateFrame sizes the frame to the sticker's
 * scaled content area plus the four paging insets, copies the sticker's rotation, and then calls
 * setPosition to centre the frame over the sticker. If the frame still has a layout pending,
 * setPosition posts itself again on the main thread every 30 ms until it can place the frame.
 * Paging values come from StickerFrame styled attributes, and any later change re-runs updateFrame
 * for the current sticker. clear cancels pending retries and drops the sticker.
 */
package io.jalroren.customViews.canvas.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import io.jalroren.R
import io.jalroren.base.utils.viewUtils.convertDpToPixel
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

class StickerFrameEngine(
    context: Context,
    attrs: AttributeSet? = null
) : StickerFrame {

    companion object {
        private const val FRAME_Z_ELEVATION = 0.5f
        private const val CONSTANT_FRAME_Z_ELEVATION = 0.3f
        private const val REQUEST_LAYOUT_DELAY = 30L
        private const val REQUEST_LAYOUT_MAX_TIME = 2000L // Should wait frame in view tree
        /**
         * 2000 / 30 truncates to 66, so one placement makes a first attempt plus at most 66
         * delayed retries, about two seconds.
         */
        private const val REQUEST_LAYOUT_ATTEMPTS = (REQUEST_LAYOUT_MAX_TIME / REQUEST_LAYOUT_DELAY).toInt()
        private const val DEFAULT_PAGING = 0
    }

    override var frame: View? = null
    override var currentSticker: BaseStickerView? = null
    /**
     * Retries run on the UI thread, where view properties may be changed, and clear can cancel all
     * of them at once.
     */
    private var mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * The setter acts only on a real change, and it refits the current sticker using its direct
     * parent (parentCount 0).
     */
    var stickerPagingTop: Int = DEFAULT_PAGING
        set(value) {
            if (field != value) {
                field = value
                currentSticker?.let { updateFrame(it, 0) }
            }
        }
    var stickerPagingBottom: Int = DEFAULT_PAGING
        set(value) {
            if (field != value) {
                field = value
                currentSticker?.let { updateFrame(it, 0) }
            }
        }

    var stickerPagingStart: Int = DEFAULT_PAGING
        set(value) {
            if (field != value) {
                field = value
                currentSticker?.let { updateFrame(it, 0) }
            }
        }
    var stickerPagingEnd: Int = DEFAULT_PAGING
        set(value) {
            if (field != value) {
                field = value
                currentSticker?.let { updateFrame(it, 0) }
            }
        }

    override val paint: Paint by lazy { Paint() }
    override val path: Path by lazy { Path() }

    override val isConstant: Boolean get() = constantFrame

    var constantFrame: Boolean = false
    var frameOverlayDrawFunction: ((StickerFrame, Canvas) -> Unit)? = null

    init {
        // The paging setters run here while currentSticker is still null, so they only store the
        // values.
        context.theme.obtainStyledAttributes(attrs, R.styleable.StickerFrame, 0, 0).apply {
            try {
                stickerPagingTop =
                    convertDpToPixel(getDimension(R.styleable.StickerFrame_paging_top, 0f), context)
                stickerPagingBottom =
                    convertDpToPixel(
                        getDimension(R.styleable.StickerFrame_paging_bottom, 0f),
                        context
                    )
                stickerPagingStart =
                    convertDpToPixel(
                        getDimension(R.styleable.StickerFrame_paging_start, 0f),
                        context
                    )
                stickerPagingEnd =
                    convertDpToPixel(getDimension(R.styleable.StickerFrame_paging_end, 0f), context)
            } finally {
                // The TypedArray is recycled in finally, so it is returned even if reading a
                // dimension throws.
                recycle()
            }
        }
    }

    override fun clear() {
        // A null token removes every queued setPosition retry, so no retry can move the frame
        // after the sticker is cleared.
        mainHandler.removeCallbacksAndMessages(null)
        currentSticker = null
    }

    /**
     * The lambda receives the engine, not the view, as its StickerFrame.
     */
    fun drawOverlay(canvas: Canvas?) {
        if (frameOverlayDrawFunction != null && canvas != null)
            (frameOverlayDrawFunction as (StickerFrame, Canvas) -> Unit).invoke(
                this,
                canvas
            )
    }

    override fun hide() {
        frame?.visibility = View.INVISIBLE
    }

    fun setPosition(sticker: BaseStickerView, parentCount: Int, index: Int) {
        frame?.let { sgFrame ->
            // Climb parentCount levels above the sticker's own parent
            var parent = sticker.parent as View?
            (0 until parentCount).forEach { _ ->
                parent = parent?.parent as View?
            }
            // The frame is placed only once its own layout has settled; otherwise its width and
            // height could be stale and the centring would be wrong.
            val parentFrame = sgFrame.parent as View?
            if (parent != null && parentFrame != null && !sgFrame.isLayoutRequested && !sgFrame.isInLayout) {
                sgFrame.apply {
                    // The frame is centred on the sticker in its parent's coordinates and then
                    // shifted by the start paging. Example: a sticker of width 100 at x 40, a
                    // parent at left 10, a frame parent at left 0, frame width 120 and start
                    // paging 8 give 40 + 10 - 0 + 50 - 60 - 8 = 32.
                    x =
                        sticker.x + parent!!.left - parentFrame.left + sticker.width / 2 - sgFrame.width / 2 - stickerPagingStart
                    y =
                        sticker.y + parent!!.top - parentFrame.top + sticker.height / 2 - sgFrame.height / 2 - stickerPagingTop
                    // z is changed only when the climbed ancestor is the frame's own parent; the
                    // frame is then raised 0.3 or 0.5 above the sticker.
                    if (parent == parentFrame) {
                        z = if (constantFrame)
                            sticker.z + CONSTANT_FRAME_Z_ELEVATION
                        else
                            sticker.z + FRAME_Z_ELEVATION
                    }
                }
                // The frame is made visible only after a successful placement, so it never shows
                // up at an old position from here.
                sgFrame.visibility = View.VISIBLE
            } else if (parent != null && parentFrame != null && frame != null && index < REQUEST_LAYOUT_ATTEMPTS) {
                mainHandler.postDelayed(
                    {
                        setPosition(
                            sticker,
                            parentCount,
                            index + 1
                        )
                    },
                    REQUEST_LAYOUT_DELAY
                )
            }
        }
    }

    override fun show() {
        frame?.visibility = View.VISIBLE
    }

    override fun updateFrame(sticker: BaseStickerView, parentCount: Int) {
        currentSticker = sticker
        frame?.apply {
            val sgFrame = this
            // Example: a 200×100 sticker with contentMargin 10, scale 1.5 and all paging 5 gets
            // 180×1.5+10 = 280 wide and 80×1.5+10 = 130 high.
            val width =
                ((sticker.width - sticker.contentMargin * 2) * sticker.scaleX).toInt() +
                        stickerPagingStart + stickerPagingEnd
            val height =
                ((sticker.height - sticker.contentMargin * 2) * sticker.scaleY).toInt() +
                        stickerPagingTop + stickerPagingBottom
            // layoutParams is reassigned only when the size changes, because setting it requests a
            // layout, which makes setPosition wait again.
            if (width != sgFrame.width || height != sgFrame.height) {
                val param = layoutParams as ViewGroup.LayoutParams
                param.width = width
                param.height = height
                layoutParams = param
            }
            rotation = sticker.rotation
            // Index 0 gives each update a fresh retry budget.
            setPosition(sticker, parentCount, 0)
        }
    }
}
