package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class CommentOutfitRout(
    val outfitId: Int? = null
) : JalrorenRouts(), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Presence flag first, then the id itself
        if (outfitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outfitId)
        }
    }

    companion object CREATOR : Parcelable.Creator<CommentOutfitRout> {
        override fun createFromParcel(parcel: Parcel): CommentOutfitRout = parcel.run {
            CommentOutfitRout(
                readInt().let { if (it == 0) null else readInt() }
            )
        }

        override fun newArray(size: Int): Array<CommentOutfitRout?> = arrayOfNulls(size)
    }
}
