/*
 * Holds the full state of one canvas sticker as an immutable value: its position, content size,
 * scale, flips, rotation and layer, plus the product, text box, drawable or crop it shows. It
 * implements Parcelable by hand. writeToParcel writes the fields in a fixed order, storing
 * booleans as 0/1 ints and each nullable field as a 0/1 presence flag followed by its value.
 * Creator.createFromParcel reads them back in that same order. getInitCropData gives callers crop
 * data tied to the current product, and builds new crop data from the content size when none is
 * stored.
 */
package io.jalroren.customViews.canvas.views.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import io.jalroren.customViews.canvas.views.stickers.StickerConfig
import io.jalroren.customViews.canvas.views.stickers.StickerPlace
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment.Companion.SelectedProduct
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxData

/**
 * Every field has a default, so callers can set only what they need and derive variants with copy.
 */
data class StickerData(
    val type: StickerType = StickerType.Image,
    val x: Double = 0.0,
    val y: Double = 0.0,
    val stickerContentWidth: Int = 0,
    val stickerContentHeight: Int = 0,
    val scaleX: Float = 1.0f,
    val scaleY: Float = 1.0f,
    val isFlippedVertically: Boolean = false,
    val isFlippedHorizontally: Boolean = false,

    val rotation: Float = 0f,

    val backgroundCoefficient: Double? = null,
    val zPosition: Int = 1,

    val itemId: Int? = null,
    val productData: SelectedProduct? = null,
    val textBoxData: TextBoxData? = null,
    val isInitData: Boolean = false,

    val stickerPlace: StickerPlace? = null,
    val showBrokenPlaceholder: Boolean = true,

    val animatePositionSet: Boolean = false,
    val swapInPlace: Boolean = false,
    val stickerCropData: StickerCropData? = null,

    val drawableRes: Int? = null,

    val stickerConfig: StickerConfig? = null,
    val fromRemix: Boolean = false,
) : Parcelable {

    companion object {
        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"

        @JvmField
        val CREATOR: Parcelable.Creator<StickerData> = Creator()
    }

    /**
     * Returns cropData to work with.
     * If cropData is set - returns a copy of it with the current product attached.
     * Otherwise builds a new one from the sticker content size and the product.
     */
    fun getInitCropData(): StickerCropData {
        return if (stickerCropData != null) {
            // The copy keeps every stored crop value and replaces only productData, so the result
            // always carries this sticker's current product.
            stickerCropData.copy(productData = productData)
        } else {
            // For example, content of 300 by 200 with no stored crop gives originSize (300, 200)
            // and the current product.
            StickerCropData(
                originSize = Pair(stickerContentWidth, stickerContentHeight),
                productData = productData,
            )
        }
    }

    /**
     * The read order in Creator.createFromParcel must match this write order field by field, so
     * any added field has to be appended in both places at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The declared name is written rather than toString, because toString returns the server
        // name while valueOf only accepts declared names; for example, Text writes "Text", not
        // "textbox".
        out.writeString(type.name)
        out.writeDouble(x)
        out.writeDouble(y)
        out.writeInt(stickerContentWidth)
        out.writeInt(stickerContentHeight)
        out.writeFloat(scaleX)
        out.writeFloat(scaleY)
        out.writeInt(if (isFlippedVertically) 1 else 0)
        out.writeInt(if (isFlippedHorizontally) 1 else 0)
        out.writeFloat(rotation)
        // Presence flag: 0 means null and nothing follows, and 1 means the value comes next.
        if (backgroundCoefficient == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(backgroundCoefficient)
        }
        out.writeInt(zPosition)
        if (itemId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(itemId)
        }
        if (productData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested parcelables write inline, so their own readers must consume exactly what they
            // wrote, or every later field is misread.
            productData.writeToParcel(out, flags)
        }
        if (textBoxData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            textBoxData.writeToParcel(out, flags)
        }
        out.writeInt(if (isInitData) 1 else 0)
        if (stickerPlace == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stickerPlace.writeToParcel(out, flags)
        }
        out.writeInt(if (showBrokenPlaceholder) 1 else 0)
        out.writeInt(if (animatePositionSet) 1 else 0)
        out.writeInt(if (swapInPlace) 1 else 0)
        if (stickerCropData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stickerCropData.writeToParcel(out, flags)
        }
        if (drawableRes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(drawableRes)
        }
        if (stickerConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stickerConfig.writeToParcel(out, flags)
        }
        // This is the last field written, so new fields go after it in both methods.
        out.writeInt(if (fromRemix) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StickerData> {
        override fun createFromParcel(parcel: Parcel): StickerData {
            // readString()!! throws if the type string is missing, and valueOf throws for a name
            // that no constant declares.
            return StickerData(
                type = StickerType.valueOf(parcel.readString()!!),
                x = parcel.readDouble(),
                y = parcel.readDouble(),
                stickerContentWidth = parcel.readInt(),
                stickerContentHeight = parcel.readInt(),
                scaleX = parcel.readFloat(),
                scaleY = parcel.readFloat(),
                isFlippedVertically = parcel.readInt() != 0,
                isFlippedHorizontally = parcel.readInt() != 0,
                rotation = parcel.readFloat(),
                backgroundCoefficient = if (parcel.readInt() == 0) null else parcel.readDouble(),
                zPosition = parcel.readInt(),
                itemId = if (parcel.readInt() == 0) null else parcel.readInt(),
                productData = if (parcel.readInt() == 0) null else parcelableCreator<SelectedProduct>().createFromParcel(parcel),
                textBoxData = if (parcel.readInt() == 0) null else TextBoxData.CREATOR.createFromParcel(parcel),
                isInitData = parcel.readInt() != 0,
                stickerPlace = if (parcel.readInt() == 0) null else StickerPlace.CREATOR.createFromParcel(parcel),
                showBrokenPlaceholder = parcel.readInt() != 0,
                animatePositionSet = parcel.readInt() != 0,
                swapInPlace = parcel.readInt() != 0,
                stickerCropData = if (parcel.readInt() == 0) null else StickerCropData.CREATOR.createFromParcel(parcel),
                drawableRes = if (parcel.readInt() == 0) null else parcel.readInt(),
                stickerConfig = if (parcel.readInt() != 0) {
                    // This uses the same presence flag as the other nullable fields, with the test
                    // reversed: a non-zero flag means a config follows.
                    StickerConfig.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                fromRemix = parcel.readInt() != 0,
            )
        }

        /**
         * Slots start null and are filled later by the caller.
         */
        override fun newArray(size: Int): Array<StickerData?> {
            return arrayOfNulls(size)
        }
    }
}
