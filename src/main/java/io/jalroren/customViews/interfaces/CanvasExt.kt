/*
 * Gives ICanvas a one-call check of the selected sticker's isBroken flag.
 */
package io.jalroren.customViews.interfaces

/**
 * A missing selection counts as broken, so callers treat "nothing selected" like an unusable
 * sticker.
 */
fun ICanvas.isSelectedStickerBroken(): Boolean {
    val selectedSticker = getSelectedSticker()
    return selectedSticker?.isBroken ?: true
}
