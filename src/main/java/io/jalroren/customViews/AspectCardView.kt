/*
 * Lets a Material card derive one side from the other. The init block reads three styled
 * attributes once into read-only fields. When the feature is on and the ratio is positive,
 * onMeasure rebuilds one measure spec from the other spec's size times the ratio, then hands both
 * specs to MaterialCardView.
 */
package io.jalroren.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import io.jalroren.R

class AspectCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    MaterialCardView(context, attrs, defStyle) {

    private val aspectRatio: Float
    private val base: Int
    private val aspectEnabled: Boolean

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.AspectCardView, 0, 0).apply {
                try {
                    aspectEnabled = getBoolean(2, false)
                    aspectRatio = getFloat(0, 0f)
                    // Defaults to 2, the BASE_WIDTH value, so height follows width unless the
                    // attribute says otherwise.
                    base = getInt(1, 2)
                } finally {
                    recycle()
                }
            }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An unset ratio reads as 0, so a disabled or non-positive ratio falls back to plain card
        // measuring.
        if (!aspectEnabled || aspectRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        when (base) {
            BASE_HEIGHT -> {
                // Width is height times ratio, keeping the height spec's mode: a height of 200 at
                // ratio 1.5 gives a width spec of 300.
                val availableWidth = MeasureSpec.getSize(heightMeasureSpec)
                val updatedWidthSpec = MeasureSpec.makeMeasureSpec(
                    (availableWidth * aspectRatio).toInt(),
                    MeasureSpec.getMode(heightMeasureSpec)
                )
                super.onMeasure(updatedWidthSpec, heightMeasureSpec)
            }
            BASE_WIDTH -> {
                // Height is width times ratio: a width of 400 at 0.5 gives 200, and toInt drops
                // any fraction.
                val availableHeight = MeasureSpec.getSize(widthMeasureSpec)
                val updatedHeightSpec = MeasureSpec.makeMeasureSpec(
                    (availableHeight * aspectRatio).toInt(),
                    MeasureSpec.getMode(widthMeasureSpec)
                )
                super.onMeasure(widthMeasureSpec, updatedHeightSpec)
            }
        }
    }

    companion object {
        const val BASE_HEIGHT = 1
        const val BASE_WIDTH = 2
    }

}
