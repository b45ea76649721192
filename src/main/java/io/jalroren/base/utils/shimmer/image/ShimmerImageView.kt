/*
 * A shimmer image view that reads a back colour (mercury by default) and a width (0 by default)
 * from its XML attributes. It clears its own background and shows a shimmer drawable built from
 * those values.
 */
package io.jalroren.base.utils.shimmer.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.jalroren.R
import io.jalroren.base.utils.createShimmerWitchColor

class ShimmerImageView : AppCompatImageView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerImageView, 0, 0)
        var color = 0
        var width = 0f
        try {
            color = a.getColor(R.styleable.ShimmerImageView_backColor, resources.getColor(R.color.mercury, context.theme))
            width = a.getDimension(R.styleable.ShimmerImageView_backColorWidth, width)
        } finally {
            // Recycling in finally frees the TypedArray even when reading an attribute throws.
            a.recycle()
        }
        // Sets a transparent background, so only the shimmer drawable paints.
        setBackgroundColor(0)
        // The dimension is cut down to whole pixels, so 2.7 becomes 2.
        val shimmerDrawable = createShimmerWitchColor(color, width.toInt())
        setImageDrawable(shimmerDrawable)
    }
}
