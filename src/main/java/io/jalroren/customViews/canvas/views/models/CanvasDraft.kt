/*
 * CanvasDraft holds a canvas's size, its stickers, and its background and remix settings, and it
 * writes itself to a Parcel by hand. Its nested Creator reads the fields back in exactly the order
 * writeToParcel writes them, so the two methods must always change together. The extension
 * functions at the bottom turn a draft into SaveData for storage, with text stickers getting extra
 * text fields. They also pick the background image id, check for remix stickers or mark them, and
 * collect item ids.
 */
package io.jalroren.customViews.canvas.views.models

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import io.jalroren.base.utils.convertToColorHexString
import io.jalroren.base.utils.isHexColorString
import io.jalroren.base.utils.Order
import io.jalroren.customViews.canvas.views.models.StickerType.Companion.fromServerName
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.CanvasObject
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.Crop
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.CropData
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.Filter
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.Point
import io.jalroren.flows.canvasFlow.data.models.outfit.save.saveData.SaveData
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextAlign
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextBoxColors
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextHighLight
import io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models.TextStyles

data class CanvasDraft(
    val canvasWidth: Int,
    val canvasHeight: Int,
    val stickers: List<StickerData>,
    val id: Int = 0,
    val outfitPromotionId: Int? = null,
    val background: String? = null,
    val backgroundId: Int? = null,
    val remixedFrom: Int? = null,
    val isRemixAllow: Boolean = true,
) : Parcelable {
    /**
     * The order written is: width, height, sticker count followed by each sticker, id, the three
     * nullable ints as a presence flag plus value, the background string, and finally the boolean
     * as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(canvasWidth)
        out.writeInt(canvasHeight)
        out.writeInt(stickers.size)
        // Each sticker is written by StickerData's own writeToParcel, and stickers keep their list
        // order. The count written just before tells the reader how many sticker blocks follow.
        stickers.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(id)
        // A nullable int is written as a flag first. For example, 7 writes 1 then 7, while null
        // writes only 0, so the reader must check the flag before reading a value.
        if (outfitPromotionId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(outfitPromotionId)
        }
        out.writeString(background)
        if (backgroundId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(backgroundId)
        }
        if (remixedFrom == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(remixedFrom)
        }
        out.writeInt(if (isRemixAllow) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CanvasDraft> {
        override fun createFromParcel(parcel: Parcel): CanvasDraft {
            val canvasWidth = parcel.readInt()
            val canvasHeight = parcel.readInt()
            val stickersSize = parcel.readInt()
            // The capacity comes from the count just read. A count of zero gives an empty list and
            // skips the loop.
            val stickers = ArrayList<StickerData>(stickersSize)
            for (index in 0 until stickersSize) {
                // This relies on StickerData.CREATOR consuming exactly the bytes that
                // StickerData.writeToParcel produced. Otherwise every field after it would be
                // misread.
                stickers.add(StickerData.CREATOR.createFromParcel(parcel))
            }
            val id = parcel.readInt()
            // When the flag is 0, no second int is read, because nothing else was written for a
            // null value.
            val outfitPromotionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val background = parcel.readString()
            val backgroundId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The condition is written in reverse here, but it behaves the same as the two lines
            // above: a nonzero flag means a value follows.
            val remixedFrom = if (parcel.readInt() != 0) parcel.readInt() else null
            // Any nonzero value reads as true, which matches the 1 or 0 written for isRemixAllow.
            val isRemixAllow = parcel.readInt() != 0
            return CanvasDraft(
                canvasWidth,
                canvasHeight,
                stickers,
                id,
                outfitPromotionId,
                background,
                backgroundId,
                remixedFrom,
                isRemixAllow
            )
        }

        override fun newArray(size: Int): Array<CanvasDraft?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CanvasDraft> = Creator()
    }
}

/**
 * Each sticker becomes one CanvasObject in its original order, and the canvas width and height are
 * passed as floats.
 */
fun CanvasDraft.toSaveData(): SaveData {
    val width = canvasWidth.toFloat()
    val height = canvasHeight.toFloat()
    // Arguments are positional up to the list: the first is null and the second is the height,
    // while width is passed by name at the end.
    return SaveData(
        null,
        height,
        stickers.map { stickerData ->
            val stickerBase =
                CanvasObject(
                    angle = stickerData.rotation,
                    cropX = stickerData.stickerCropData?.cropRectOrigin?.left?.toFloat() ?: 0f,
                    cropY = stickerData.stickerCropData?.cropRectOrigin?.top?.toFloat() ?: 0f,
                    filters = listOf(
                        Filter(
                            "#ffffff",
                            stickerData.backgroundCoefficient ?: 0.0,
                            "RemoveColor"
                        )
                    ),
                    flipX = stickerData.isFlippedHorizontally,
                    flipY = stickerData.isFlippedVertically,
                    height = stickerData.stickerContentHeight.toFloat(),
                    itemId = stickerData.productData?.id,
                    left = stickerData.x,
                    scaleX = stickerData.scaleX,
                    scaleY = stickerData.scaleY,
                    src = stickerData.productData?.imgLink ?: "",
                    top = stickerData.y,
                    type = stickerData.type.toString(),
                    version = "3.6.2",
                    width = stickerData.stickerContentWidth.toFloat(),
                    zIndex = stickerData.zPosition,
                    isPremBgRemoval = stickerData.productData?.isBgRemovedByPremium ?: false,
                    crop = stickerData.stickerCropData?.takeIf {
                        // A crop block is built only for crop types other than UNKNOWN and
                        // REMOVE_BG. For those two types, or when there is no crop data, crop is
                        // null. cropX and cropY above fall back to 0 when there is no crop data.
                        it.cropType != CropType.UNKNOWN && it.cropType != CropType.REMOVE_BG
                    }?.let {
                        // Most CropData arguments are fixed values. Only the crop rectangle's
                        // height, left, top and width, the crop type and shape, and the
                        // shape-specific values come from the sticker. Points are sent only for
                        // types other than RECT and CIRCLE. CIRCLE alone gets 0, a full turn of
                        // 2π, and a radius of half the larger side; for example, a 200 by 100
                        // rectangle gives a radius of 100. The two scales compare the original
                        // size with the crop size, so a 1000 by 800 original cropped to 500 by 400
                        // gives 2.0 for both.
                        Crop(
                            cropData = CropData(
                                0,
                                "",
                                null,
                                "red",
                                "nonzero",
                                false,
                                false,
                                "destination-out",
                                it.cropRectOrigin.height().toDouble(),
                                it.cropRectOrigin.left.toDouble(),
                                1,
                                PositionType.LEFT.typeName,
                                PositionType.TOP.typeName,
                                "fill",
                                0,
                                0,
                                1.0,
                                1.0,
                                null,
                                0,
                                0,
                                null,
                                null,
                                0,
                                "butt",
                                "miter",
                                4,
                                1,
                                it.cropRectOrigin.top.toDouble(),
                                null,
                                it.cropType.typeName,
                                it.cropShape?.takeIf { shape ->
                                    shape != CropShape.Unknown
                                }?.webName,
                                "3.6.2",
                                true,
                                it.cropRectOrigin.width().toDouble(),
                                it.takeIf { cropData ->
                                    cropData.cropType != CropType.RECT
                                            && cropData.cropType != CropType.CIRCLE
                                }?.let { cropData ->
                                    cropData.cropPoints.map { point ->
                                        Point(point.x.toDouble(), point.y.toDouble())
                                    }
                                },
                                0.takeIf { _ ->
                                    it.cropType == CropType.CIRCLE
                                },
                                (2 * Math.PI).takeIf { _ ->
                                    it.cropType == CropType.CIRCLE
                                },
                                (it.cropRectOrigin.width().toDouble().coerceAtLeast(
                                    it.cropRectOrigin.height().toDouble()
                                ) / 2).takeIf { _ ->
                                    it.cropType == CropType.CIRCLE
                                },
                            ),
                            scale = 1.0,
                            scaleHeight = it.originSize.second.toDouble() / it.cropRectOrigin.height(),
                            scaleWidth = it.originSize.first.toDouble() / it.cropRectOrigin.width()
                        )
                    },
                )
            // Text fields are applied only when the sticker has text box data and its type string
            // maps back to StickerType.Text. In every other case the base object is used
            // unchanged.
            val textBox = stickerData.textBoxData
            val stickerFinal = textBox?.takeIf {
                stickerBase.type.fromServerName() == StickerType.Text
            }?.let { textBoxData ->
                val textColors = when (textBoxData.textColorDescription.textHighLight) {
                    // With no highlight, fill and stroke both use the text color and the
                    // background color is 0.
                    TextHighLight.NoHighlight -> {
                        TextBoxColors(
                            fill = textBoxData.textColorDescription.textColor,
                            stroke = textBoxData.textColorDescription.textColor,
                            backgroundColor = 0
                        )
                    }
                    else -> {
                        // With a highlight, the chosen color becomes the box background and the
                        // text is drawn in contrast: black when that color is white, and white
                        // otherwise. For example, red with a highlight gives white text on red.
                        TextBoxColors(
                            fill = if (textBoxData.textColorDescription.textColor == Color.WHITE) Color.BLACK else Color.WHITE,
                            stroke = if (textBoxData.textColorDescription.textColor == Color.WHITE) Color.BLACK else Color.WHITE,
                            backgroundColor = textBoxData.textColorDescription.textColor
                        )
                    }
                }
                // copy keeps every crop, filter and transform field of the base object and adds
                // only the text properties. An unmatched font style falls back to Normal, an
                // unmatched alignment falls back to Center, and a missing font size becomes 40.
                stickerBase.copy(
                    text = textBoxData.text,
                    fontFamily = textBoxData.textFontFamily,
                    fontStyle = TextStyles.values().find { textStyle ->
                        textStyle.textStyle == textBoxData.textStyle
                    }?.serverName ?: TextStyles.Normal.serverName,
                    textAlign = TextAlign.values().find { textAlign ->
                        textAlign == textBoxData.textAlign
                    }?.serverName ?: TextAlign.Center.serverName,
                    fill = textColors.fill.convertToColorHexString(order = Order.Reverse),
                    stroke = textColors.stroke.convertToColorHexString(order = Order.Reverse),
                    backgroundColor = textColors.backgroundColor.convertToColorHexString(order = Order.Reverse),
                    fontSize = textBoxData.textFontSize?.toInt() ?: 40,
                    bgCornerRadius = textBoxData.boxCornerRadius,
                    textPaging = textBoxData.textPaging
                )
            } ?: stickerBase
            // This is either the text-enriched copy or the untouched base object.
            stickerFinal
        },
        width = width
    )
}

/**
 * A background that is a hex color string takes priority, so 0 is returned even if an id is set. A
 * null or zero id also gives 0.
 */
fun CanvasDraft.getBackgroundImageId(): Int =
    if (isHexColorString(background) || backgroundId == null || backgroundId == 0) {
        0
    } else {
        backgroundId
    }

/**
 * This is true as soon as any single sticker has fromRemix set, and false for a draft with no
 * stickers.
 */
fun CanvasDraft.isHasItemsFromRemix(): Boolean =
    this.stickers.any{it.fromRemix}

/**
 * A new draft is returned in which every sticker is copied with fromRemix set to true. The
 * receiver's sticker list is not modified.
 */
fun CanvasDraft.markItemsRemixed(): CanvasDraft {
    return copy(stickers = this.stickers.map { it.copy(fromRemix = true) })
}

/**
 * Stickers with a null itemId are skipped, and the remaining ids keep the sticker order,
 * duplicates included, in a new mutable list.
 */
fun CanvasDraft.toIdList(): ArrayList<Int> {
    return ArrayList(
        stickers.mapNotNull {
            it.itemId
        }
    )
}
