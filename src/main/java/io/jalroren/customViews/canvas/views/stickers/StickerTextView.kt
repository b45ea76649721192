/*
 * Shows a text sticker on the canvas, built from a TextBoxData and written back into a
 * StickerData. setStickerData or setTextBoxData store the data and its color, then setDataInternal
 * waits until the canvas has a width, applies box size, padding, font, alignment, highlight and
 * text, and then either runs the caller's callback or adjusts the sticker itself. Color and alpha
 * changes go through setColor, which tints either the glyphs or the highlight background depending
 * on the highlight mode. The stickerData getter reads the shown size, position, font size and
 * current color back out.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import io.jalroren.R
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.customViews.canvas.views.models.StickerType
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextHighLight
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.getPerInstalledFontByFamily

class StickerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: StickerConfig? = StickerConfig()
) : StickerBaseFunImpl(context, attrs, defStyleAttr, config ?: StickerConfig()) {
    companion object {
        private const val MY_START_SCALE_FACTOR = 0.0f
        private const val MIN_TEXT_SIZE = 1
        private const val MAX_TEXT_SIZE = 600
        private const val TEXT_SIZE_STEP = 1
        /**
         * Alpha units per percent, 2.55: a level of 100 maps to alpha 255 and a level of 50 maps
         * to 127.5, truncated to 127.
         */
        const val ALPHA_STEP = 255 / 100f
    }

    /**
     * Lazy so that stickerContent below can take it while the object is being built; the
     * background drawable is tinted transparent so no box shows until a highlight is applied.
     */
    internal val textView: TextView by lazy {
        TextView(context).apply {
            setTextColor(Color.BLACK)
            setBackgroundResource(R.drawable.editor_text_no_round_bg)
            background?.setTint(Color.TRANSPARENT)
            isScrollContainer = false
            isSingleLine = false
        }
    }
    override val stickerContent: View = textView

    override var initWidthFactor: Float = MY_START_SCALE_FACTOR

    private var textViewData: TextBoxData? = null
    private var currentColor: Int? = null

    /**
     * Get the color for the view: the last set color, else the text color of the data, else black.
     */
    private val color: Int
        get() {
            return currentColor ?: textViewData?.textColorDescription?.textColor ?: Color.BLACK
        }

    /**
     * Set the color for this view.
     * @param newColor - new color
     */
    private fun setColor(newColor: Int) {
        // Without data there is no highlight mode to choose from, so the color is dropped and
        // currentColor stays as it was.
        val textViewData = this.textViewData ?: return

        // With a highlight the color tints the box behind the text, and the contrasting text color
        // chosen in setDataInternal is kept.
        when (textViewData.textColorDescription.textHighLight) {
            TextHighLight.NoHighlight -> textView.setTextColor(newColor)
            else -> textView.background?.setTint(newColor)
        }
        this.currentColor = newColor
    }

    override val isCanAdjustBackground: Boolean
        get() = true


    override fun newInstance(): BaseStickerView {
        return StickerTextView(context)
    }

    override fun setStickerData(stickersData: StickerData, canvasWidth: Int, canvasHeight: Int) {
        // Content is marked not ready before the data is applied, which finishes later after
        // layout.
        stickerContentReady = false
        // With new text data, the sticker is adjusted only after that data is applied; without it,
        // the sticker is adjusted with the stored textViewData, which may still be null.
        stickersData.textBoxData?.let {
            setTextBoxData(it) {
                adjustSticker(stickersData, canvasWidth) { sw, sh ->
                    setStickerParam(sw, sh, null)
                }
            }
        } ?: adjustSticker(
            stickersData.copy(
                textBoxData = textViewData
            ), canvasWidth
        ) { sw, sh ->
            setStickerParam(sw, sh, null)
        }
    }

    /**
     * Will reset the text box view to the given data.
     * @param textViewData - new text box data
     */
    fun setTextBoxData(textViewData: TextBoxData, onContentReady: (() -> Unit)? = null) {
        stickerContentReady = false
        this.textViewData = textViewData
        // Resetting currentColor drops any alpha change made for the previous data.
        this.currentColor = textViewData.textColorDescription.textColor
        setDataInternal(
            textBoxData = textViewData,
            onContentReady = onContentReady
        )
    }

    /**
     * Returns the current alpha level represented as an integer from 0 to 100.
     * @return Integer value of alpha level from 0 to 100.
     */
    fun getCurrentAlphaLevel(): Int = (Color.alpha(color) / ALPHA_STEP).toInt()

    /**
     * Updates the alpha level of the view's color.
     * @param alpha - new alpha level (0..100).
     * @return Always false.
     */
    override fun removeBackground(alpha: Int): Boolean {
        // Negative levels change nothing.
        if (alpha < 0) return false

        // For example, a level of 40 gives 102; a level of 101 gives 257, which falls outside
        // 0..255, so the color is set again unchanged.
        val newAlphaLevel = (alpha * ALPHA_STEP).toInt()

        setColor(
            when (newAlphaLevel) {
                in 0..255 -> Color.argb(newAlphaLevel, Color.red(color), Color.green(color), Color.blue(color))
                else -> color
            }
        )
        return false
    }

    /**
     * Applies the data to the text view once the canvas has a size,
     * retrying on the main handler every 100 ms until it has one.
     * @param textBoxData - data required to setup the text view.
     * @param onContentReady - callback to be called once set is done.
     */
    fun setDataInternal(textBoxData: TextBoxData, onContentReady: (() -> Unit)?) {
        // A canvas width of 0 means the canvas is not sized yet; the call reposts itself every 100
        // ms, with the same arguments, until the width is nonzero.
        if (canvasWidth == 0) {
            mainHandler.postDelayed({
                setDataInternal(textBoxData, onContentReady)
            }, 100)
            return
        }
        invokeAfterLayout(0) {

            this.textView.updateLayoutParams {
                val boxHeight = textBoxData.boxHeight
                val boxWidth = textBoxData.boxWidth
                // When both box dimensions are known, the view gets that fixed size and the text
                // is auto-sized to fit it, between 1 and 600 px in 1 px steps.
                if (boxHeight != null && boxWidth != null) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        textView,
                        MIN_TEXT_SIZE,
                        MAX_TEXT_SIZE,
                        TEXT_SIZE_STEP,
                        TypedValue.COMPLEX_UNIT_PX
                    )
                    height = boxHeight
                    width = boxWidth
                } else {
                    // Auto-size is turned off so the explicit textFontSize below takes effect; a
                    // width given without a height is kept, and the height wraps the text.
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(
                        textView,
                        TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
                    )
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    width = boxWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Apply the text box data to the view.
            this.textView.apply {
                textBoxData.textPaging?.let { setPadding(it.left, it.top, it.right, it.bottom) }
                // With no saved size, the sp_28 dimension is used, converted to pixels by
                // getDimension.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textBoxData.textFontSize ?: resources.getDimension(R.dimen.sp_28)
                )
                val fontDescription = getPerInstalledFontByFamily(textBoxData.textFontFamily)
                // A font resource that cannot be found falls back to the default typeface, while
                // the requested textStyle is still applied.
                val font: Typeface? = try {
                    ResourcesCompat.getFont(context, fontDescription.fontId)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                    null
                }
                setTypeface(font ?: Typeface.DEFAULT, textBoxData.textStyle)
                gravity = textBoxData.textAlign.gravity

                when (textBoxData.textColorDescription.textHighLight) {
                    TextHighLight.NoHighlight -> {

                        background?.setTint(Color.TRANSPARENT)
                        setTextColor(textBoxData.textColorDescription.textColor)
                    }

                    else -> {

                        // A highlight replaces the background with its own drawable tinted in the
                        // chosen color; the text is black on a white box and white on any other
                        // color.
                        setBackgroundResource(textBoxData.textColorDescription.textHighLight.textBackground)
                        background?.setTint(textBoxData.textColorDescription.textColor)
                        setTextColor(
                            if (textBoxData.textColorDescription.textColor == Color.WHITE) {
                                Color.BLACK
                            } else {
                                Color.WHITE
                            }
                        )
                    }
                }

                // The text is set after size, font and colors, so it is measured with the final
                // settings.
                text = textBoxData.text
            }
            // Without a callback, adjust the sticker to the new content once it is laid out.
            if (onContentReady != null) {
                // The callback path is the one setStickerData uses; it adjusts the sticker itself
                // with the real canvas width.
                invokeAfterLayout(0, onContentReady)
            } else {
                invokeAfterLayout(0) {
                    // On this path the sticker adjusts to the new content as initial data, with 0
                    // passed as the canvas width.
                    adjustSticker(
                        StickerData(
                            textBoxData = textBoxData,
                            isInitData = true
                        ),
                        0
                    ) { sw, sh ->
                        setStickerParam(sw, sh, null)
                    }
                }
            }

        }
    }
    
    override val stickerData: StickerData
        get() {
            val stickerData = super.stickerData
            // The base data is copied and the text data refreshed from the view: textSize may
            // differ from the saved size after auto-size, and the box takes the content size and
            // the sticker's x and y.
            return stickerData.copy(
                type = StickerType.Text,
                textBoxData = textViewData?.let { textViewData ->
                    textViewData.copy(
                        textFontSize = textView.textSize,
                        boxWidth = contentWidth,
                        boxHeight = contentHeight,
                        boxPositionInCanvas = Pair(
                            stickerData.x,
                            stickerData.y
                        ),
                        textColorDescription = textViewData.textColorDescription.copy(
                            textColor = currentColor ?: textViewData.textColorDescription.textColor
                        )
                    )
                }
            )
        }
}
