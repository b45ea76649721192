package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class ReactionHistoryRout(
        val requestResultKey: String,
        val outfitId: Int
    ): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<ReactionHistoryRout>{
        override fun createFromParcel(parcel: Parcel): ReactionHistoryRout {
            // Reads in write order, string then Int. requestResultKey is non-null, so a null
            // string here fails at once.
            return ReactionHistoryRout(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReactionHistoryRout?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must mirror createFromParcel: the key first, then outfitId.
        out.writeString(requestResultKey)
        out.writeInt(outfitId)
    }
}
