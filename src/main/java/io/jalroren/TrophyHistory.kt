package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class TrophyHistory(
    val userName: String
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userName is non-null here, so the reader's !! on readString holds for parcels this class
        // wrote.
        parcel.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrophyHistory> = object : Parcelable.Creator<TrophyHistory> {
            override fun createFromParcel(parcel: Parcel): TrophyHistory {
                // Single-field route; the read order trivially matches writeToParcel.
                return TrophyHistory(
                    userName = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TrophyHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
