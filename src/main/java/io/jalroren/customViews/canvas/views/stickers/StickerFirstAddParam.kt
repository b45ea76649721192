/*
 * Parcelable holder for the first-add sizing rules: a height-cap fraction and a width fraction,
 * both defaulting to the companion constants.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickerFirstAddParam(
    val maxInitHeightPresent: Float = MAX_FIRST_ADD_HEIGHT_PRESENT,
    val initWidthFactor: Float = START_WIDTH_FACTOR
) : Parcelable {

    companion object {
        const val MAX_FIRST_ADD_HEIGHT_PRESENT = 0.95f
        const val START_WIDTH_FACTOR = 0.5f
    }
}
