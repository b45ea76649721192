/*
 * Draws a text string centred in its bounds, with an optional circular ring. The constructor
 * resolves the colour and text size and fixes the intrinsic size once. draw measures the text
 * again on every call, so it stays centred when the bounds change.
 */
package io.jalroren.base.utils

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import io.jalroren.R
import io.jalroren.JalrorenApp

class TextDrawable(
    res: Resources,
    text: CharSequence,
    ltColor: Int? = null,
    intrinsicWidth: Int? = null,
    textSize: Int? = null,
    strokeColor: Int? = null
) : Drawable() {

    private var mText: CharSequence
    private var mPaint: Paint = Paint()
    private var mIntrinsicWidth: Int = 0
    private var mIntrinsicHeight: Int = 0
    // Ring drawn around the text when a stroke colour is given.
    private val mStrokePaint: Paint? = strokeColor?.let {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = it
            style = Paint.Style.STROKE
            strokeWidth = STROKE_WIDTH
        }
    }

    init {
        mText = text
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.color = ltColor ?: DEFAULT_COLOR
        mPaint.textAlign = Paint.Align.LEFT
        // textSize is a dimension resource id, read through the app resources and defaulting to
        // DEFAULT_TEXT_SIZE; the pixel unit leaves the resolved value unchanged.
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            (textSize?.let { JalrorenApp.instance.resources.getDimensionPixelSize(it) }
                ?: JalrorenApp.instance.resources.getDimensionPixelSize(DEFAULT_TEXT_SIZE)).toFloat(),
            res.displayMetrics
        )
        mIntrinsicWidth =
            intrinsicWidth ?: (mPaint.measureText(mText, 0, mText.length) + 0.2).toInt()
        // A given intrinsicWidth sets the height too, making the drawable square; otherwise the
        // height is the font's line spacing.
        mIntrinsicHeight =
            intrinsicWidth ?: (mPaint.getFontMetricsInt(null))
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val x = bounds.centerX().toFloat()
        val textLength = mPaint.measureText(mText.toString())
        // ascent is negative, so ascent -20 and descent 6 put the baseline 7 px below centre,
        // which centres the glyphs vertically.
        val y = bounds.centerY() - (mPaint.descent() + mPaint.ascent()) / 2
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawText(mText.toString(), x - textLength / 2, y, mPaint)
        mStrokePaint?.let {
            // The radius is half the smaller side minus half the stroke, so 48x40 bounds give 19
            // and the 2 px ring stays inside the bounds.
            canvas.drawCircle(x, bounds.exactCenterY(), minOf(bounds.width(), bounds.height()) / 2f - STROKE_WIDTH / 2, it)
        }
    }

    override fun getIntrinsicHeight(): Int = mIntrinsicHeight

    override fun getIntrinsicWidth(): Int = mIntrinsicWidth

    override fun getOpacity(): Int = mPaint.alpha

    /**
     * Alpha and the colour filter change only the text paint, not the ring paint.
     */
    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.colorFilter = colorFilter
    }

    companion object {
        private const val DEFAULT_COLOR = Color.WHITE
        private const val STROKE_WIDTH = 2f
        private val DEFAULT_TEXT_SIZE = R.dimen.dp_28
    }
}
