/*
 * Shows a sticker whose look comes from the constant frame drawable in its default configuration
 * rather than from sticker data. Setting sticker data ignores the data and canvas sizes and hands
 * the work to invokeAfterLayout, whose callback requests the frame and then marks the content
 * ready.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import io.jalroren.R
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

class OverlaySticker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: StickerConfig? = OVERLAY_STICKER_DEFAULT_CONFIG
) : StickerImageView(
    context, attrs, defStyleAttr,
    config ?: OVERLAY_STICKER_DEFAULT_CONFIG
) {

    override fun setStickerData(
        data: StickerData,
        canvasWidth: Int,
        canvasHeight: Int
    ) {
        invokeAfterLayout(0) {
            // The frame request runs before stickerContentReady is set, so the flag turns true
            // only after the frame has been requested.
            showFrameRequest()
            stickerContentReady = true
        }
    }

    override fun setSelectedProduct(
        product: ProductsFragment.Companion.SelectedProduct,
        function: (() -> Unit)?
    ) {
    }

    companion object {
        @DrawableRes
        private const val DEFAULT_DRAWABLE_ID = R.drawable.empty_sticker_dravable
        /**
         * These defaults match the drawable sticker ones except for constantFrameDrawableResId,
         * which points at the empty sticker resource.
         */
        private val OVERLAY_STICKER_DEFAULT_CONFIG = StickerConfig(
            isBackgroundAdjustable = false,
            isLongTapAllowed = false,
            isRotatable = true,
            isCanMoveOutParent = false,
            isOneFingerScalable = true,
            isCanAdjustBackground = false,

            constantFrameDrawableResId = DEFAULT_DRAWABLE_ID,
        )
    }

}
