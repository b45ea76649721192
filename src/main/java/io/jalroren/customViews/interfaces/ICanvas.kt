/*
 * Defines the canvas contract: the background view, the selected sticker, lookup of stickers by
 * tag, and a callback for sticker state changes. The companion holds the aspect helpers. These are
 * two sentinel pairs, reduction of a width and height pair to lowest terms through gcd, and
 * conversion of a pair to a float ratio.
 */
package io.jalroren.customViews.interfaces

import io.jalroren.customViews.canvas.views.stickers.BaseStickerView

interface ICanvas : StickerFrameOwner, IStickerReadyListener {

    fun getBackView(): CanvasBack?

    fun getSelectedSticker(): BaseStickerView?

    fun getStickerByTag(tag: String): BaseStickerView?

    fun onStickerStateChangedInternal(sticker: BaseStickerView)

    companion object {
        /**
         * (0, 0) is the sentinel for "no aspect"; normaliseAsAspect returns it for any
         * non-positive side.
         */
        val DEFAULT_CANVAS_ASPECT = Pair(0, 0)

        /**
         * (-1, -1) is a separate sentinel for a custom resize request. Normalising it yields the
         * default aspect.
         */
        val CUSTOM_RESIZE_REQUEST_CANVAS_ASPECT = Pair(-1, -1)

        /**
         * Reduces an aspect to lowest terms, e.g. (1920, 1080) with gcd 120 gives (16, 9).
         */
        fun normaliseAsAspect(pair: Pair<Int, Int>): Pair<Int, Int> {
            if (pair.first <= 0 || pair.second <= 0) {
                return DEFAULT_CANVAS_ASPECT
            }
            val mcd = gcd(pair.first, pair.second)
            // gcd of two positive ints is never 0 here; the check only guards the division.
            return if (mcd == 0) DEFAULT_CANVAS_ASPECT else Pair(pair.first / mcd, pair.second / mcd)
        }

        /**
         * Euclid's algorithm; starting from the larger value only saves one iteration.
         */
        private fun gcd(a: Int, b: Int): Int {
            // For (1920, 1080) the remainders are 840, 240, 120 and 0, so the loop ends with num
            // at 120.
            var num = maxOf(a, b)
            var den = minOf(a, b)
            while (den != 0) {
                val r = num % den
                num = den
                den = r
            }
            return num
        }

        /**
         * Width over height as float, e.g. (16, 9) gives about 1.777. Any non-positive side gives
         * 0, so the sentinels both map to 0.
         */
        fun Pair<Number, Number>.extractRatio(): Float {
            // Both sides are truncated to Int before the check, so (0.5, 1) counts as non-positive
            // and gives 0.
            if (first.toInt() > 0 && second.toInt() > 0) {
                // One side is converted to float first so this is not integer division: (4, 3)
                // gives about 1.333 rather than 1.
                return first.toInt().toFloat() / second.toInt()
            }
            return 0.0f
        }
    }
}
