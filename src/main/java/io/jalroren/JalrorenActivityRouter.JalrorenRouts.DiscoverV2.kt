package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.flows.DiscoverV2Flow.DiscoverV2Router

data class DiscoverV2(
    val discoverRout: DiscoverV2Router.DiscoverV2Rout? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Uses Java serialization for the nested route; null is written and read back as null, and
        // the cast accepts it.
        parcel.writeSerializable(discoverRout)
    }

    companion object CREATOR : Parcelable.Creator<DiscoverV2> {
        override fun createFromParcel(parcel: Parcel): DiscoverV2 = parcel.run {
            DiscoverV2(
                readSerializable() as DiscoverV2Router.DiscoverV2Rout?,
            )
        }

        override fun newArray(size: Int): Array<DiscoverV2?> = arrayOfNulls(size)

    }
}
