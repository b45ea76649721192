/*
 * A FrameLayout that hosts one sticker frame child, picked from XML attributes, and passes the
 * clear, update, show and hide calls on to it. Init reads the touch flag and two resource ids;
 * onAttachedToWindow builds the frame from those ids, and addFrame inserts it as a child. Before
 * attach, currentStickerFrame is null, so the frame calls do nothing.
 */
package io.jalroren.customViews.canvas.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import io.jalroren.R
import io.jalroren.customViews.canvas.views.stickers.BaseStickerView
import io.jalroren.customViews.interfaces.CanvasBack
import io.jalroren.customViews.interfaces.StickerFrame

@SuppressLint("ClickableViewAccessibility")
class CanvasBackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), CanvasBack {

    /**
     * Null when the attribute is absent or zero; used only when frameBackgroundResId is null.
     */
    var frameLayoutResId: Int? = null

    var frameBackgroundResId: Int? = null

    /**
     * Returned by the touch listener; true consumes each touch event on this view.
     */
    var interceptTouch: Boolean = true

    /**
     * The listener's own Boolean result is ignored; interceptTouch decides consumption.
     */
    override var externalOnTouchListener: ((v: View?, event: MotionEvent?) -> Boolean)? = null

    /**
     * Assigned only in onAttachedToWindow; it stays null if no resource is set or the inflated
     * root is not a StickerFrame.
     */
    private var currentStickerFrame: StickerFrame? = null



    init {

        val distributeTypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TouchDistributeView, 0, 0)
        val frameTypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FrameOwner, 0, 0)

        try {
            interceptTouch =
                distributeTypedArray.getBoolean(R.styleable.TouchDistributeView_intercept_touch, true)

            val frameLayoutResIdValue =
                frameTypedArray.getResourceId(R.styleable.FrameOwner_frame_layout_id, 0)
            val frameBackgroundResIdValue =
                frameTypedArray.getResourceId(R.styleable.FrameOwner_frame_background_id, 0)

            // getResourceId returns the default 0 when the attribute is missing, so the > 0 check
            // maps that case to null.
            frameBackgroundResId = if (frameBackgroundResIdValue > 0) frameBackgroundResIdValue else null
            frameLayoutResId = if (frameLayoutResIdValue > 0) frameLayoutResIdValue else null

        } finally {
            // The finally block recycles both arrays even if reading an attribute throws.
            frameTypedArray.recycle()
            distributeTypedArray.recycle()
        }


        // Hands touches to the external listener; consumes them while intercepting
        setOnTouchListener { view, event ->
            externalOnTouchListener?.invoke(view, event)
            interceptTouch
        }
    }

    override fun clearFrame() {
        currentStickerFrame?.clear()
    }

    override fun updateStickerFrame(sticker: BaseStickerView) {
        currentStickerFrame?.updateFrame(sticker)
    }

    override fun hideStickerFrame(view: BaseStickerView?) {
        (currentStickerFrame as View?)?.visibility = View.INVISIBLE
    }

    override fun showStickerFrame(view: BaseStickerView?) {
        (currentStickerFrame as View?)?.visibility = View.VISIBLE
    }

    /**
     * Runs on every attach; the frame of an earlier attach is removed first. A background
     * resource takes precedence; the layout resource is tried only when no background is set.
     */
    override fun onAttachedToWindow() {
        (currentStickerFrame as? View)?.let { removeView(it) }
        frameBackgroundResId?.let {
            currentStickerFrame = StickerBackgroundFrame(context, backgroundResId = it)
            addFrame()
        } ?: kotlin.run {
            frameLayoutResId?.let{
                try {
                    // Inflating with a null root drops the layout root's own LayoutParams;
                    // addFrame supplies wrap-content params instead.
                    val stickerView = LayoutInflater.from(context).inflate(it, null)
                    // Any other root view is discarded and nothing is added.
                    if (stickerView is StickerFrame) {
                        currentStickerFrame = stickerView
                        addFrame()
                    }
                } catch (e: InflateException) {
                    // A failed inflation is only printed, so the view is left without a new frame.
                    e.printStackTrace()
                }
            }
        }
        super.onAttachedToWindow()
    }


    fun addFrame() {
        (currentStickerFrame as? View)?.apply {
            // A fresh id is generated on every add, including each re-attach.
            id = View.generateViewId()
            addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }
}
