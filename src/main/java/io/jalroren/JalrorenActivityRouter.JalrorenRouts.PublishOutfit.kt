package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.publishOutfitFolow.data.models.PublishOutfitData

data class PublishOutfit(
        val publishOutfitData: PublishOutfitData? = null,
        val resultKey: String? = null
    ): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<PublishOutfit>{
        override fun createFromParcel(parcel: Parcel): PublishOutfit {
            return PublishOutfit(
                parcel.readInt().let {
                    // The nested data is read inline from the same parcel, so its CREATOR has to
                    // consume exactly what its writeToParcel wrote before resultKey is read.
                    if (it == 0) null
                    else PublishOutfitData.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PublishOutfit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence flag comes first, then the nested data is written inline, then resultKey.
        // Changing this order or the nested layout breaks the reader.
        if (publishOutfitData == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            publishOutfitData.writeToParcel(out, flags)
        }
        out.writeString(resultKey)
    }
}
