/*
 * A view that acts as the visible frame around the selected sticker, while all sizing, positioning
 * and paging logic lives in a StickerFrameEngine. The StickerFrame interface is implemented by
 * delegating to that engine, and every property here only reads or writes the engine's field, so
 * both objects share one state. At construction the view registers itself as the engine's frame
 * and starts hidden until the engine places it.
 */
package io.jalroren.customViews.canvas.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.StickerFrame

/**
 * By default the engine is built from the same attrs, so paging sizes declared in XML reach it
 * before this view's init block runs.
 */
class StickerBackgroundFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    constantFrame: Boolean = false,
    backgroundResId: Int,
    private val frameEngine: StickerFrameEngine = StickerFrameEngine(
        context,
        attrs
    )
) : View(context, attrs, defStyle), StickerFrame by frameEngine {

    override var currentSticker: BaseStickerView?
        get() = frameEngine.currentSticker
        set(value) {
            frameEngine.currentSticker = value
        }

    override var frame: View?
        get() = frameEngine.frame
        set(value) {
            frameEngine.frame = value
        }

    var frameOverlayDrawFunction: ((StickerFrame, Canvas) -> Unit)?
        get() = frameEngine.frameOverlayDrawFunction
        set(value) {
            frameEngine.frameOverlayDrawFunction = value
        }

    var stickerPagingTop: Int
        get() = frameEngine.stickerPagingTop
        set(value) {
            frameEngine.stickerPagingTop = value
        }

    var stickerPagingBottom: Int
        get() = frameEngine.stickerPagingBottom
        set(value) {
            frameEngine.stickerPagingBottom = value
        }

    var stickerPagingStart: Int
        get() = frameEngine.stickerPagingStart
        set(value) {
            frameEngine.stickerPagingStart = value
        }

    var stickerPagingEnd: Int
        get() = frameEngine.stickerPagingEnd
        set(value) {
            frameEngine.stickerPagingEnd = value
        }

    init {
        // This must happen before any updateFrame call, because the engine skips sizing and
        // positioning while its frame is null.
        frameEngine.frame = this
        frameEngine.constantFrame = constantFrame
        (frameEngine.frame as StickerBackgroundFrame).visibility = View.INVISIBLE
        setBackgroundResource(backgroundResId)
    }

    override fun onDraw(canvas: Canvas) {
        // View.draw paints the background before it calls onDraw, so the overlay ends up above the
        // background image.
        frameEngine.drawOverlay(canvas)
        super.onDraw(canvas)
    }
}
