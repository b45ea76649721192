package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class Me(val needRefresh: Boolean = false) :
    JalrorenRouts(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(needRefresh) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Me> {
        override fun createFromParcel(parcel: Parcel): Me {
            return Me(parcel)
        }

        override fun newArray(size: Int): Array<Me?> {
            return arrayOfNulls(size)
        }
    }
}
