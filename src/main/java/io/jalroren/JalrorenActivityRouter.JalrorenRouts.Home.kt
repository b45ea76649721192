package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts

object Home : JalrorenRouts(), Parcelable {
    /**
     * The singleton carries no state; the placeholder int keeps the parcel non-empty and must be
     * consumed on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Home> = object : Parcelable.Creator<Home> {
        override fun createFromParcel(parcel: Parcel): Home {
            // Consumes the placeholder int so later data in the same parcel stays aligned.
            parcel.readInt()
            return Home
        }

        override fun newArray(size: Int): Array<Home?> {
            return arrayOfNulls(size)
        }
    }
}
