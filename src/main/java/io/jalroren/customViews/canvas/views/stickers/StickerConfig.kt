/*
 * StickerConfig holds the settings for one sticker and implements Parcelable by hand.
 * writeToParcel writes each field in a fixed order, and createFromParcel reads the fields back in
 * exactly that order, because a Parcel has no field names and only its position moves forward.
 * Each nullable value is preceded by an int flag: 0 means null, and 1 means the value follows. The
 * three function fields go through the Serializable path. A new field must be written and read at
 * the same position in both methods.
 */
package io.jalroren.customViews.canvas.views.stickers

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import android.graphics.Canvas
import io.jalroren.customViews.interfaces.StickerFrame
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so callers pass only the values that differ. As a data class,
 * copy and equals cover all parameters, including the function fields.
 */
data class StickerConfig(
    //Default config
    val stickerTag: String = "",
    val increaseScaleRange: ClosedFloatingPointRange<Float> = (0.001f)..10.0f,    //Range for increase scale
    val reduceScaleRange: ClosedFloatingPointRange<Float> = (0.1f)..50.0f,    //Range for reduce scale
    val isRotatable: Boolean = true,    //Enable or disable rotation
    val isSelectable: Boolean = true,
    val isLongTapAllowed: Boolean = false,    //Enable or disable long tap feature
    val isClickAllowed: Boolean = true,    //Enable or disable click feature
    val isTwoFingerScalable: Boolean = true,    //Enable or disable two finger scale
    val isOneFingerScalable: Boolean = true,    //Enable or disable one finger scale
    val isMovable: Boolean = true,    //Enable or disable moving
    val isBackgroundAdjustable: Boolean = true,
    val isHasFrame: Boolean = true,
    val isHasButtons: Boolean = true,
    val isCanMoveOutParent: Boolean = true, //Enable or disable moving outside parent view scope

    val isTwoCoordinateScaleEnabled: Boolean = false,
    val isTwoWayScaleEnabled: Boolean = false,

    val minWidthDp: Int = 0,
    val minHeightDp: Int = 0,

    val markAreaSideDp: Int = 0,

    val constantFrameDrawableResId: Int? = null,  //Drawable frame on Sticker
    val constantFrameLayoutResId: Int? = null,    //Layout frame on Sticker
    val frameOverlayDrawFunction: ((StickerFrame, Canvas) -> Unit)? = null,    //Function for draw on canvas
    private val customScaleFunction: ((BaseStickerView, Float, Float, BaseStickerView.ScaleDirection) -> Unit)? = null,    //Custom Scale function.
    val customAnchorFunction: ((BaseStickerView, StickerAnchor?) -> Boolean)? = null,

    val scaleSpeed: Float? = null,

    val addParam: StickerFirstAddParam? = null,

    val isCanAdjustBackground : Boolean = true,


    ) : Parcelable {
    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when it rebuilds a StickerConfig from a Parcel.
    companion object CREATOR : Parcelable.Creator<StickerConfig> {
        override fun createFromParcel(source: Parcel): StickerConfig {
            // Kotlin evaluates named arguments in the order they are written, and each read
            // consumes the next value, so this list must match writeToParcel line for line. Each
            // range takes two consecutive floats, start and then end. For a nullable int, flag 0
            // yields null and consumes nothing more. Flag 1 followed by 42 yields 42.
            return StickerConfig(
                stickerTag = source.readString()!!,
                increaseScaleRange = source.readFloat()..source.readFloat(),
                reduceScaleRange = source.readFloat()..source.readFloat(),
                isRotatable = source.readInt() != 0,
                isSelectable = source.readInt() != 0,
                isLongTapAllowed = source.readInt() != 0,
                isClickAllowed = source.readInt() != 0,
                isTwoFingerScalable = source.readInt() != 0,
                isOneFingerScalable = source.readInt() != 0,
                isMovable = source.readInt() != 0,
                isBackgroundAdjustable = source.readInt() != 0,
                isHasFrame = source.readInt() != 0,
                isHasButtons = source.readInt() != 0,
                isCanMoveOutParent = source.readInt() != 0,
                isTwoCoordinateScaleEnabled = source.readInt() != 0,
                isTwoWayScaleEnabled = source.readInt() != 0,
                minWidthDp = source.readInt(),
                minHeightDp = source.readInt(),
                markAreaSideDp = source.readInt(),
                constantFrameDrawableResId = if (source.readInt() == 0) null else source.readInt(),
                constantFrameLayoutResId = if (source.readInt() == 0) null else source.readInt(),
                frameOverlayDrawFunction = source.readSerializable() as ((StickerFrame, Canvas) -> Unit)?,
                customScaleFunction = source.readSerializable() as ((BaseStickerView, Float, Float, BaseStickerView.ScaleDirection) -> Unit)?,
                customAnchorFunction = source.readSerializable() as ((BaseStickerView, StickerAnchor?) -> Boolean)?,
                scaleSpeed = if (source.readInt() == 0 ) null else source.readFloat(),
                addParam = if (source.readInt() == 0) null else parcelableCreator<StickerFirstAddParam>().createFromParcel(source),
                isCanAdjustBackground = source.readInt() != 0
            )
        }

        /**
         * Lets the framework allocate typed arrays of this class, with every slot still null.
         */
        override fun newArray(size: Int): Array<StickerConfig?> {
            return arrayOfNulls(size)
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as 1 or 0, and createFromParcel turns them back with != 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(stickerTag)
            writeFloat(increaseScaleRange.start)
            writeFloat(increaseScaleRange.endInclusive)
            writeFloat(reduceScaleRange.start)
            writeFloat(reduceScaleRange.endInclusive)
            writeInt(if(isRotatable) 1 else 0)
            writeInt(if(isSelectable) 1 else 0)
            writeInt(if(isLongTapAllowed) 1 else 0)
            writeInt(if(isClickAllowed) 1 else 0)
            writeInt(if(isTwoFingerScalable) 1 else 0)
            writeInt(if(isOneFingerScalable) 1 else 0)
            writeInt(if(isMovable) 1 else 0)
            writeInt(if(isBackgroundAdjustable) 1 else 0)
            writeInt(if(isHasFrame) 1 else 0)
            writeInt(if(isHasButtons) 1 else 0)
            writeInt(if(isCanMoveOutParent) 1 else 0)
            writeInt(if(isTwoCoordinateScaleEnabled) 1 else 0)
            writeInt(if(isTwoWayScaleEnabled) 1 else 0)
            writeInt(minWidthDp)
            writeInt(minHeightDp)
            writeInt(markAreaSideDp)
            // A null resource id writes a lone 0. An id of 7 writes 1 and then 7, so the reader
            // knows whether a second int follows.
            when(constantFrameDrawableResId){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(constantFrameDrawableResId)
                }
            }
            when(constantFrameLayoutResId){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(constantFrameLayoutResId)
                }
            }
            // Each function is cast to Serializable? and written as a serialized object. A null is
            // written as null, and createFromParcel casts what it reads back to the matching
            // function type.
            writeSerializable(frameOverlayDrawFunction as Serializable?)
            writeSerializable(customScaleFunction as Serializable?)
            writeSerializable(customAnchorFunction as Serializable?)
            // Same flag scheme as the resource ids, but the value after the flag is a float.
            when(scaleSpeed){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeFloat(scaleSpeed)
                }
            }
            // addParam writes its own fields into this parcel right after the flag, with no class
            // name. The reader therefore rebuilds it in place through
            // parcelableCreator<StickerFirstAddParam>().
            when(addParam){
                null -> writeInt(0)
                else ->{
                    writeInt(1)
                    addParam.writeToParcel(dest, flags)
                }
            }
            // This is the last field written and the last one createFromParcel reads. Nothing may
            // follow in one method without also following in the other.
            writeInt(if (isCanAdjustBackground) 1 else 0)

        }
    }

}
