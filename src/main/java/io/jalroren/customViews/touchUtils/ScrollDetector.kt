/*
 * Sorts a scroll angle into one of four sectors, each excluding its start angle and including its
 * end angle.
 */
package io.jalroren.customViews.touchUtils

/**
 * A detector that reports the direction of a scroll gesture.
 * Angles are in degrees, counted counter-clockwise from the positive X axis (screen up is 90),
 * shifted so that the RIGHT sector is contiguous: values run over (45, 405].
 */
interface ScrollDetector {

    enum class Direction(private val fromAngle: Float, private val toAngle: Float) {
        NONE(0f, 0f),
        UP(45f, 135f),
        LEFT(135f, 225f),
        DOWN(225f, 315f),
        RIGHT(315f, 405f);

        /**
         * For example, 135 belongs to UP and not LEFT, and 30 matches nothing unless given as 390.
         * NONE's range is empty, so it matches no angle.
         */
        fun isMyAngle(angle: Float): Boolean = angle > fromAngle && angle <= toAngle
    }
}
