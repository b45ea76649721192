package io.jalroren

import android.os.Parcel
import android.os.Parcelable

object ChatsFeedRout : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Writes one placeholder int so the object occupies space in the parcel; createFromParcel
        // must consume exactly this int.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatsFeedRout> = object : Parcelable.Creator<ChatsFeedRout> {
        // The singleton is returned as is; the placeholder int written by writeToParcel is read
        // and discarded to keep the parcel position aligned.
        override fun createFromParcel(parcel: Parcel): ChatsFeedRout = ChatsFeedRout.apply { parcel.readInt() }
        override fun newArray(size: Int): Array<ChatsFeedRout?> = arrayOfNulls(size)
    }
}
