package io.jalroren

import android.os.Parcel
import android.os.Parcelable

object Discover : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Discover> = object : Parcelable.Creator<Discover> {
        // Returns the singleton and reads the one placeholder int written by writeToParcel so any
        // following data stays aligned.
        override fun createFromParcel(parcel: Parcel): Discover = Discover.apply { parcel.readInt() }
        override fun newArray(size: Int): Array<Discover?> = arrayOfNulls(size)
    }
}
