/*
 * Parcelable value type holding four paddings; it writes its ints in left, top, right, bottom
 * order and reads them back in that same order.
 */
package io.jalroren.flows.itemSelectionFlow.textEditorPage.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Inner padding of a text box, in pixels, one value per side.
 */
data class Paging(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; swapping two calls would swap sides on
     * restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(right)
        parcel.writeInt(bottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery finds it; newArray returns an array filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Paging> {
        override fun createFromParcel(parcel: Parcel): Paging {
            return Paging(parcel)
        }

        override fun newArray(size: Int): Array<Paging?> {
            return arrayOfNulls(size)
        }
    }
}
