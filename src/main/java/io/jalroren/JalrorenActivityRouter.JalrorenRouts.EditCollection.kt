package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class EditCollection (val collectionId: Int, val collectionTitle: String, val collectionDescription: String = "") :
    JalrorenRouts(), Parcelable {
    /**
     * Fields are read back in the order writeToParcel writes them; reordering either side swaps
     * values. The non-null asserts rely on both strings always being written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Order here must match the Parcel constructor: id, title, then description.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(collectionId)
        parcel.writeString(collectionTitle)
        parcel.writeString(collectionDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditCollection> {
        override fun createFromParcel(parcel: Parcel): EditCollection {
            return EditCollection(parcel)
        }

        override fun newArray(size: Int): Array<EditCollection?> {
            return arrayOfNulls(size)
        }
    }
}
