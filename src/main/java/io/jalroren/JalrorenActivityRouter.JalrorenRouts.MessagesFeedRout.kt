package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts

object MessagesFeedRout: JalrorenRouts(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Placeholder int with no meaning; createFromParcel reads and discards it to keep the
        // parcel aligned.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MessagesFeedRout> = object : Parcelable.Creator<MessagesFeedRout> {
        override fun createFromParcel(parcel: Parcel): MessagesFeedRout {
            // Discarded read; always returns the single instance.
            parcel.readInt()
            return MessagesFeedRout
        }

        override fun newArray(size: Int): Array<MessagesFeedRout?> {
            return arrayOfNulls(size)
        }
    }
}
