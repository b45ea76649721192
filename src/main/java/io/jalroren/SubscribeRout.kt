package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.flows.subscribeFlow.SubscribeFragment

data class SubscribeRout(
    val resultKey: String?,
    val uiVariant: SubscribeFragment.Companion.UiVariant? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultKey)
        // Flag 0 means no variant and nothing else is written; flag 1 is followed by the enum
        // name.
        if (uiVariant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(uiVariant.name)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeRout> = object : Parcelable.Creator<SubscribeRout> {
            override fun createFromParcel(parcel: Parcel): SubscribeRout {
                return SubscribeRout(
                    resultKey = parcel.readString(),
                    uiVariant = if (parcel.readInt() == 0)
                        null
                    else
                        SubscribeFragment.Companion.UiVariant.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<SubscribeRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
