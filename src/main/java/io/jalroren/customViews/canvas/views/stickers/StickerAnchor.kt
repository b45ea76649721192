/*
 * Holds an anchor as a sticker tag plus an anchor type and a check type, which default to OUTER
 * and Center when not given.
 */
package io.jalroren.customViews.canvas.views.stickers

data class StickerAnchor(
    val anchorStickerTag: String = "",
    val anchorType: AnchorType = AnchorType.OUTER,
    val checkType: CheckType = CheckType.Center
) {

    companion object {
        enum class AnchorType {
            OUTER,
            INNER
        }

        enum class CheckType {
            Center,
            Bounds
        }
    }

}
