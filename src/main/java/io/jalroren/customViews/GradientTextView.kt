/*
 * Paints a text view's glyphs with a linear gradient built from up to three color resources named
 * in styled attributes. The init block resolves them to color ints, and gradientColors then keeps
 * the nonzero ones. When the bounds change, onLayout installs a LinearGradient spanning the view
 * on the TextView's paint.
 */
package io.jalroren.customViews

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.jalroren.R

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    private var startColor = 0
    private var middleColor = 0
    private var endColor = 0
    private var vertical = false

    init {
        context.theme
            .obtainStyledAttributes(attributeSet, R.styleable.GradientTextView, 0, 0).apply {
                try {
                    startColor = resolveColor(getResourceId(3, 0))
                    middleColor = resolveColor(getResourceId(2, 0))
                    endColor = resolveColor(getResourceId(0, 0))
                    vertical = getBoolean(1, false)
                } finally {
                    recycle()
                }
            }
    }

    /**
     * Declared after init, so the colors are already resolved when this runs. A resolved color
     * whose int is 0 is dropped as if unset, and a lone color is doubled because LinearGradient
     * needs at least two.
     */
    private val gradientColors: List<Int> = arrayOf(startColor, middleColor, endColor)
        .toList()
        .filter { it != 0 }
        .mapNotNull { it }
        .let { if (it.size == 1) it + it else it }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader's extent depends on width and height, so it is rebuilt only when the bounds
        // change; with no colors the default text paint stays.
        if (changed && gradientColors.isNotEmpty()) {
            paint.shader = if (vertical) {
                LinearGradient(
                    0F,
                    0F,
                    0F,
                    height.toFloat(),
                    gradientColors.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP
                )
            } else {
                // Runs from the top-left to the bottom-right corner, so the non-vertical gradient
                // is diagonal; null positions space the colors evenly.
                LinearGradient(
                    0F,
                    0F,
                    width.toFloat(),
                    height.toFloat(),
                    gradientColors.toIntArray(),
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }
    }

    // An unset color attribute yields 0, which is left out of the gradient
    private fun resolveColor(resourceId: Int): Int =
        if (resourceId == 0) 0 else ContextCompat.getColor(context, resourceId)
}
