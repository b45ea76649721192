package io.jalroren.base.utils.filledDrawables

/**
 * Horizontal insets, in pixels, that a [FilledDrawable] leaves unfilled at its start and end.
 */
data class Offsets(
    val start: Int = 0,
    val end: Int = 0,
)
