/*
 * Parcelable enum of text alignments pairing a toolbar icon, a Gravity value and a saved-data
 * name. It parcels by ordinal, so reordering or inserting constants changes what existing parcels
 * decode to.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import io.jalroren.R

/**
 * Text alignment of a text box: its toolbar icon, the view gravity and the name used in saved
 * canvas data. The editor cycles through the values in this order.
 */
enum class TextAlign(val icon: Int, val gravity: Int, val serverName: String) : Parcelable {
    /**
     * Center centres on both axes; Left and Right use START and END, which follow layout
     * direction, and centre vertically.
     */
    Center(R.drawable.ic_text_align_center, Gravity.CENTER, "center"),
    Left(R.drawable.ic_text_align_left, Gravity.START or Gravity.CENTER_VERTICAL, "left"),
    Right(R.drawable.ic_text_align_right, Gravity.END or Gravity.CENTER_VERTICAL, "right");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextAlign> {
        override fun createFromParcel(parcel: Parcel): TextAlign {
            // An ordinal outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<TextAlign?> {
            return arrayOfNulls(size)
        }
    }
}
