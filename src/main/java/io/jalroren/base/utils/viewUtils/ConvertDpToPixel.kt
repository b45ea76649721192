package io.jalroren.base.utils.viewUtils

import android.content.Context

/**
 * Converts dp to whole pixels with the context's display density, e.g. 22dp at density 2.0
 * gives 44px.
 */
fun convertDpToPixel(dp: Float, context: Context): Int =
    (dp * context.resources.displayMetrics.density).toInt()
