package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class EditCollection(
    val collectionId: Int,
    val name: String,
    val image: String?
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Field order here must match the reads in createFromParcel: id, name, then image.
        parcel.writeInt(collectionId)
        parcel.writeString(name)
        parcel.writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<EditCollection> {
        override fun createFromParcel(parcel: Parcel): EditCollection = parcel.run {
            EditCollection(
                collectionId = readInt(),
                name = readString()!!,
                image = readString()
            )
        }

        override fun newArray(size: Int): Array<EditCollection?> = arrayOfNulls(size)
    }
}
