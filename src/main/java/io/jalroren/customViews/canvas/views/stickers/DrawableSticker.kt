/*
 * Shows a drawable resource as a sticker through the StickerImageView base, using a default
 * configuration that allows rotation and one-finger scaling but not long taps, moving out of the
 * parent or background changes. Sticker data picks the drawable from the data, or a fallback one
 * when it has none. Sizing to the canvas width and the crop check run only inside the callback of
 * setDrawable, so they happen after the drawable is set.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import io.jalroren.R
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

/**
 * Because the config parameter is nullable and the elvis fallback sits in the superclass call, a
 * caller passing an explicit null still gets DRAWABLE_STICKER_DEFAULT_CONFIG rather than null.
 */
class DrawableSticker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    config: StickerConfig? = DRAWABLE_STICKER_DEFAULT_CONFIG // Optional config parameter
) : StickerImageView(context, attrs, defStyleAttr,
    config ?: DRAWABLE_STICKER_DEFAULT_CONFIG
) { // Pass config to superclass

    companion object {
        @DrawableRes
        const val DEFAULT_DRAWABLE_ID = R.drawable.empty_sticker_dravable

        // Default configuration for DrawableSticker
        @JvmField
        val DRAWABLE_STICKER_DEFAULT_CONFIG = StickerConfig(
            isBackgroundAdjustable = false,
            isLongTapAllowed = false,
            isRotatable = true,
            isCanMoveOutParent = false,
            isOneFingerScalable = true,
            isCanAdjustBackground = false
        )
    }

    override fun setStickerData(
        data: StickerData,
        canvasWidth: Int,
        canvasHeight: Int
    ) {
        val drawableResId = data.drawableRes

        // Both branches run the same adjust-and-crop chain; only the resource id differs, with a
        // null drawableRes falling back to DEFAULT_DRAWABLE_ID.
        if (drawableResId != null) {
            setDrawable(drawableResId) {
                adjustSticker(data, canvasWidth) { data, ratio ->
                    checkAndApplyCrop(data, ratio)
                }
            }
        } else {
            setDrawable(DEFAULT_DRAWABLE_ID) {
                adjustSticker(data, canvasWidth) { data, ratio ->
                    checkAndApplyCrop(data, ratio)
                }
            }
        }
    }

    override fun setSelectedProduct(
        product: ProductsFragment.Companion.SelectedProduct,
        function: (() -> Unit)?
    ) {
        setDrawable(
            DEFAULT_DRAWABLE_ID,
        ) {
            function?.invoke()
        }
    }
}
