/*
 * Pairs a text color integer with its highlight setting and makes the pair parcelable. TextBoxData
 * embeds it inline, so these two fields are written and read in sequence inside that parcel.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.os.Parcel
import android.os.Parcelable

data class TextColorDescription(
    val textColor: Int,
    val textHighLight: TextHighLight
) : Parcelable {
    /**
     * Reads the color int first and then lets the TextHighLight CREATOR consume its own fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        TextHighLight.CREATOR.createFromParcel(parcel)
    )

    /**
     * Write order must match the Parcel constructor, with the color first and then the highlight.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(textColor)
        textHighLight.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextColorDescription> {
        override fun createFromParcel(parcel: Parcel): TextColorDescription {
            return TextColorDescription(parcel)
        }

        override fun newArray(size: Int): Array<TextColorDescription?> {
            return arrayOfNulls(size)
        }
    }
}
