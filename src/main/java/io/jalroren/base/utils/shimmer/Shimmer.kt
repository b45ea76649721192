/*
 * Holds the immutable settings a ShimmerDrawable reads; the constructor is private, so they are
 * made only through ColorHighlightBuilder. The builder starts with both colours 0, left-to-right
 * direction, linear shape, no start delay and the companion defaults. Each setter returns the
 * builder for chaining, and build copies its current values.
 */
package io.jalroren.base.utils.shimmer

import androidx.annotation.ColorInt

/**
 * Settings of a [ShimmerDrawable]: a highlight band of [highlightColor] sweeping over [baseColor].
 * Every builder setter has the default the app uses, so setX() with no argument keeps it.
 */
class Shimmer private constructor(
    @ColorInt val baseColor: Int,
    @ColorInt val highlightColor: Int,
    val direction: Direction,
    val baseAlpha: Float,
    val highlightAlpha: Float,
    val duration: Long,
    val dropoff: Float,
    val intensity: Float,
    val tilt: Float,
    val shape: Shape,
    val startDelay: Long
) {
    enum class Direction { LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP }

    enum class Shape { LINEAR, RADIAL }

    class ColorHighlightBuilder {
        /**
         * Colours start at 0, black with zero alpha; the drawable replaces the alpha with
         * baseAlpha or highlightAlpha anyway.
         */
        private var baseColor: Int = 0
        private var highlightColor: Int = 0
        private var direction = Direction.LEFT_TO_RIGHT
        private var baseAlpha = DEFAULT_BASE_ALPHA
        private var highlightAlpha = DEFAULT_HIGHLIGHT_ALPHA
        private var duration = DEFAULT_DURATION
        private var dropoff = DEFAULT_DROPOFF
        private var intensity = DEFAULT_INTENSITY
        private var tilt = DEFAULT_TILT
        private var shape = Shape.LINEAR
        private var startDelay = 0L

        fun setBaseColor(@ColorInt color: Int) = apply { baseColor = color }
        fun setHighlightColor(@ColorInt color: Int) = apply { highlightColor = color }
        fun setDirection(direction: Direction = Direction.LEFT_TO_RIGHT) = apply { this.direction = direction }
        /**
         * Alphas are clamped to 0..1, e.g. 1.4 becomes 1, because the drawable multiplies them by
         * 255 to get an alpha byte.
         */
        fun setBaseAlpha(alpha: Float = DEFAULT_BASE_ALPHA) = apply { baseAlpha = alpha.coerceIn(0f, 1f) }
        fun setHighlightAlpha(alpha: Float = DEFAULT_HIGHLIGHT_ALPHA) = apply { highlightAlpha = alpha.coerceIn(0f, 1f) }
        fun setDuration(millis: Long = DEFAULT_DURATION) = apply { duration = millis }
        /**
         * dropoff is not clamped; the drawable uses it as the band's share of the view width, e.g.
         * 0.5 on a 200 px view gives a 100 px band.
         */
        fun setDropoff(dropoff: Float = DEFAULT_DROPOFF) = apply { this.dropoff = dropoff }
        fun setIntensity(intensity: Float = DEFAULT_INTENSITY) = apply { this.intensity = intensity }
        /**
         * Tilt is in degrees; the drawable rotates the gradient by it around the view's centre.
         */
        fun setTilt(tilt: Float = DEFAULT_TILT) = apply { this.tilt = tilt }
        fun setShape(shape: Shape = Shape.LINEAR) = apply { this.shape = shape }

        /** A random start time desynchronises shimmers shown side by side; only its remainder within one run is used. */
        fun setStartDelay(startTime: Long = 0L) = apply { startDelay = startTime }

        /**
         * All values are copied here, so setter calls made later do not change shimmers already
         * built.
         */
        fun build() = Shimmer(
            baseColor, highlightColor, direction, baseAlpha, highlightAlpha, duration, dropoff,
            intensity, tilt, shape, startDelay
        )
    }

    companion object {
        private const val DEFAULT_BASE_ALPHA = 0.3f
        private const val DEFAULT_HIGHLIGHT_ALPHA = 1f
        private const val DEFAULT_DURATION = 1000L
        private const val DEFAULT_DROPOFF = 0.5f
        private const val DEFAULT_INTENSITY = 0f
        private const val DEFAULT_TILT = 20f
    }
}
