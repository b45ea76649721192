/*
 * Carries the full text-box state across Android Parcels: the text, its alignment, its colors, its
 * font, its optional sizes, its paging and its canvas position. writeToParcel and the Parcel
 * constructor must stay mirrored field by field, because a Parcel has no keys and is read back
 * strictly in the order it was written. Each nullable scalar or nested value is preceded by an int
 * presence flag, where 0 means null. TextAlign, TextColorDescription and Paging write themselves
 * inline through their own CREATORs, so any change to their layouts also shifts every field that
 * follows.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.os.Parcel
import android.os.Parcelable

data class TextBoxData(
    val text: String,
    val textAlign: TextAlign,
    val textColorDescription: TextColorDescription,
    val textFontFamily: String,
    val textFontSize: Float?,
    val textStyle: Int = 0,
    val textPaging: Paging? = null,
    val boxWidth: Int? = null,
    val boxHeight: Int? = null,
    val boxCornerRadius: Int? = null,
    val adjustSizeForScale: Boolean = false,
    val boxPositionInCanvas: Pair<*, *>? = null,
) : Parcelable {
    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, so reordering either
     * side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        TextAlign.CREATOR.createFromParcel(parcel),
        TextColorDescription.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Paging.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        adjustSizeForScale = parcel.readInt() != 0,
        parcel.readSerializable() as Pair<*, *>?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        textAlign.writeToParcel(parcel, flags)
        textColorDescription.writeToParcel(parcel, flags)
        parcel.writeString(textFontFamily)
        // Writes 0 alone for null, or 1 followed by the value, to match the reader's flag check.
        if (textFontSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(textFontSize)
        }
        parcel.writeInt(textStyle)

        if (textPaging == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            textPaging.writeToParcel(parcel, flags)
        }
        if (boxWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxWidth)
        }
        if (boxHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxHeight)
        }
        if (boxCornerRadius == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxCornerRadius)
        }
        parcel.writeInt(if (adjustSizeForScale) 1 else 0)
        // Writes boxPositionInCanvas last, matching its position as the final read in the
        // constructor.
        parcel.writeSerializable(boxPositionInCanvas)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Acts as the Parcelable CREATOR that Android looks up by name, and it rebuilds an instance
     * through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TextBoxData> {
        override fun createFromParcel(parcel: Parcel): TextBoxData {
            return TextBoxData(parcel)
        }

        override fun newArray(size: Int): Array<TextBoxData?> {
            return arrayOfNulls(size)
        }
    }
}
