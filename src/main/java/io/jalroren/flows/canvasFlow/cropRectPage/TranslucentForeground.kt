/*
 * Paints a translucent fill over the whole view except the rectangle in frameRect, which it learns
 * by observing sticker events. onStickerStateChanged copies the content rect of the sticker whose
 * tag equals cropFrameTag once that sticker reports ready content, then invalidates. Removing that
 * sticker, or calling clearObserver, resets the rect to empty, so onDraw shades everything again.
 * Set cropFrameTag before events arrive: while it holds its empty default, any sticker with an
 * empty tag counts as the frame.
 */
package io.jalroren.flows.canvasFlow.cropRectPage

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.canvas.views.stickers.StickerBaseFunImpl
import io.jalroren.customViews.interfaces.StickersStateObserver

/**
 * Shades everything outside the crop frame sticker (the one tagged cropFrameTag) on the
 * rectangle crop page. Until the frame reports its place the whole view is shaded.
 */
class TranslucentForeground @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes), StickersStateObserver {

    /**
     * Starts at the default color so it has a value before init runs; init then always overwrites
     * it.
     */
    private var fillColor = ContextCompat.getColor(context, DEF_FILL_COLOR)

    private var frameRect = Rect()

    var cropFrameTag: String = ""

    init {
        // Clears the will-not-draw flag so onDraw is called for this view.
        setWillNotDraw(false)

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.TranslucentCanvasForeground, 0, 0
        ).apply {
            try {
                // Reads the attribute at index 2 of the TranslucentCanvasForeground styleable as a
                // color resource id, and falls back to DEF_FILL_COLOR when it is absent.
                fillColor = ContextCompat.getColor(context, getResourceId(2, DEF_FILL_COLOR))
            } finally {
                // Returns the TypedArray to its pool; it must not be used after this.
                recycle()
            }
        }
    }

    override fun onStickerAdded(impl: StickerBaseFunImpl) = Unit

    override fun onStickerRemoved(sticker: BaseStickerView) {
        if (sticker.stickerTag == cropFrameTag) clearObserver()
    }

    override fun onStickerStateChanged(sticker: BaseStickerView) {
        // Only ready content is taken, so a frame that is still loading leaves the previous rect,
        // or the full shade, in place.
        if (sticker.stickerTag == cropFrameTag && sticker.isContentReady()) {
            frameRect = sticker.getContentRect()
            invalidate()
        }
    }

    override fun clearObserver() {
        frameRect = Rect()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Restoring after the difference clip keeps that clip from affecting later drawing on this
        // canvas.
        canvas.save()
        if (!frameRect.isEmpty) {
            // clipOutRect exists from API 26; older versions get the same difference clip through
            // the deprecated Region.Op form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutRect(frameRect)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipRect(frameRect, Region.Op.DIFFERENCE)
            }
        }
        // With an empty rect no clip is applied, so the whole view is filled.
        canvas.drawColor(fillColor)
        canvas.restore()
    }

    companion object {
        private val DEF_FILL_COLOR = R.color.mercury_alpha_184
    }
}
