/*
 * Carries an outfit's id, title, preview URL, optional start rect and reaction flag between
 * Android components as a Parcelable; writeToParcel and CREATOR must handle the same fields in the
 * same order, or the values come back shifted.
 */
package io.jalroren.flows.outfitFeedFlow.data.models

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class LoadOutfitData(
    val id: Int = 0,
    val title: String = "",
    val imagePreviewUrl: String = "",
    val startImageRect: Rect? = null,
    val showReactions: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadOutfitData> = object : Parcelable.Creator<LoadOutfitData> {
            // Reads in writeToParcel's order; the !! on both strings holds because writeToParcel
            // always writes the non-null title and URL.
            override fun createFromParcel(parcel: Parcel) = LoadOutfitData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(LoadOutfitData::class.java.classLoader),
                parcel.readInt() != 0)

            override fun newArray(size: Int): Array<LoadOutfitData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(imagePreviewUrl)
        out.writeParcelable(startImageRect, flags)
        // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
        out.writeInt(if(showReactions) 1 else 0)
    }
}
