/*
 * Holds a sticker's crop settings as an immutable value and passes them between components as a
 * Parcelable. Every change returns a new instance through copy. applyNewCropType clears the
 * geometry when the crop kind changes. transform rescales the rectangle and points from originSize
 * to a target size and stores the scale factors. writeToParcel and Creator must keep the same
 * field order, with an int flag of 0 or 1 before each nullable field.
 */
package io.jalroren.customViews.canvas.views.models

import android.graphics.PointF
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import io.jalroren.flows.canvasFlow.cropPolygonPage.data.CropShape
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment

data class StickerCropData(
    val cropType: CropType = CropType.UNKNOWN,
    val cropRectOrigin: Rect = Rect(),
    val cropPoints: List<PointF> = emptyList(),
    val originSize: Pair<Int, Int> = 0 to 0,
    val sizeCorrection: Pair<Float, Float> = 1f to 1f,
    val productData: ProductsFragment.Companion.SelectedProduct? = null,
    val polygonCornerRadius: Float? = null,
    val cropShape: CropShape? = null,
) : Parcelable {

    /**
     * When the type is unchanged, this returns the same instance, so existing geometry survives.
     * Otherwise the rectangle and points are cleared, while originSize and sizeCorrection are
     * kept.
     */
    fun applyNewCropType(cropType: CropType): StickerCropData {
        return if (this.cropType == cropType) {
            this
        } else {
            copy(
                cropType = cropType,
                cropRectOrigin = Rect(),
                cropPoints = emptyList(),
            )
        }
    }

    fun isValid(): Boolean {
        // REMOVE_BG is rejected here just like UNKNOWN.
        if (cropType == CropType.UNKNOWN || cropType == CropType.REMOVE_BG) return false
        if (cropRectOrigin.isEmpty) return false
        // Negative dimensions fail too, so both 0 to 480 and -1 to 10 are invalid.
        if (hasZeroSize(originSize)) return false
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cropType.name)
        parcel.writeParcelable(cropRectOrigin, flags)
        parcel.writeInt(cropPoints.size)
        cropPoints.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeSerializable(originSize)
        parcel.writeSerializable(sizeCorrection)
        // The flag tells the reader whether a value follows, and Creator reads it in the same
        // slot.
        if (productData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The product body is written inline without a class name, so Creator rebuilds it
            // directly with parcelableCreator.
            productData.writeToParcel(parcel, flags)
        }
        if (polygonCornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(polygonCornerRadius)
        }
        if (cropShape == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, so renaming a constant breaks
            // any parcel written earlier.
            parcel.writeString(cropShape.name)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<StickerCropData> {
        override fun createFromParcel(parcel: Parcel): StickerCropData {
            return StickerCropData(
                cropType = CropType.valueOf(parcel.readString()!!),
                cropRectOrigin = parcel.readParcelable(StickerCropData::class.java.classLoader)!!,
                cropPoints = mutableListOf<PointF>().apply {
                    // The point count precedes the points, which matches the order used in
                    // writeToParcel.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        this.add(parcel.readParcelable(StickerCropData::class.java.classLoader)!!)
                    }
                },
                originSize = parcel.readSerializable() as Pair<Int, Int>,
                sizeCorrection = parcel.readSerializable() as Pair<Float, Float>,
                productData = if (parcel.readInt() == 0) null else parcelableCreator<ProductsFragment.Companion.SelectedProduct>().createFromParcel(parcel),
                polygonCornerRadius = if (parcel.readInt() == 0) null else parcel.readFloat(),
                cropShape = if (parcel.readInt() == 0) null else CropShape.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<StickerCropData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StickerCropData> = Creator()

        fun transform(
            data: StickerCropData,
            targetWidth: Int,
            targetHeight: Int
        ): StickerCropData {
            // A zero or negative origin size returns the data unchanged, which avoids dividing by
            // zero below.
            if (hasZeroSize(data.originSize)) {
                return data
            }
            // For an origin of 1000x500 and a target of 500x250, both scales are 0.5, so the
            // rectangle (100,50,300,150) becomes (50,25,150,75).
            val scaleX = targetWidth.toFloat() / data.originSize.first
            val scaleY = targetHeight.toFloat() / data.originSize.second
            return data.copy(
                cropRectOrigin = if (scaleX == 1f && scaleY == 1f) {
                    data.cropRectOrigin
                } else {
                    data.cropRectOrigin.run {
                        // toInt truncates, so 101 * 0.5 = 50.5 becomes 50.
                        Rect(
                            (left * scaleX).toInt(),
                            (top * scaleY).toInt(),
                            (right * scaleX).toInt(),
                            (bottom * scaleY).toInt()
                        )
                    }
                },
                cropPoints = toScaledPointList(data.cropPoints, scaleX, scaleY),
                originSize = targetWidth to targetHeight,
                sizeCorrection = scaleX to scaleY
            )
        }

        fun hasZeroSize(pair: Pair<Int, Int>): Boolean = pair.first <= 0 || pair.second <= 0

        fun toScaledPointList(
            points: List<PointF>,
            scaleX: Float,
            scaleY: Float
        ): List<PointF> = if (scaleX != 1f || scaleY != 1f) {
            arrayListOf<PointF>().apply {
                points.forEach {
                    add(PointF(it.x * scaleX, it.y * scaleY))
                }
            }
        } else {
            points
        }
    }
}
