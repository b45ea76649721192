package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class ChoiceOutfitRout(
    val resultKey: String
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(resultKey)
    }

    companion object CREATOR : Parcelable.Creator<ChoiceOutfitRout> {
        override fun createFromParcel(parcel: Parcel): ChoiceOutfitRout = parcel.run {
            // Non-null assertion: a parcel holding a null string here throws, which matches
            // resultKey being non-nullable in the constructor.
            ChoiceOutfitRout(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ChoiceOutfitRout?> = arrayOfNulls(size)
    }
}
