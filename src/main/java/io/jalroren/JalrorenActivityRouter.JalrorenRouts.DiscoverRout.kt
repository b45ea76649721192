package io.jalroren

import android.os.Parcel
import android.os.Parcelable

class DiscoverRout(
    val hashTag: String? = null
) : JalrorenRouts(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A single nullable string is the whole payload, so null hashTag round-trips as null.
        parcel.writeString(hashTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoverRout> {
        override fun createFromParcel(parcel: Parcel): DiscoverRout = DiscoverRout(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<DiscoverRout?> = arrayOfNulls(size)
    }
}
