package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.base.routers.IRouter
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

class JalrorenActivityRouter {
    /**
     * Each route carries its own CREATOR so it can be passed through a Parcel and rebuilt with the
     * same fields.
     */
    internal sealed class JalrorenRouts : IRouter.Rout.Screen() {

        internal class ViewProductRout(val productId: Int? = null) : JalrorenRouts(), Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A leading int flag marks null because Parcel has no nullable int; 0 means
                // absent, 1 means an id follows.
                if (productId == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(productId)
                }
            }

            companion object CREATOR : Parcelable.Creator<ViewProductRout> {
                /**
                 * Reads the same layout writeToParcel wrote: an int flag, 0 for null, and the id
                 * follows only when the flag is not 0.
                 */
                override fun createFromParcel(parcel: Parcel) = ViewProductRout(if (parcel.readInt() == 0) null
                else
                    parcel.readInt())

                override fun newArray(size: Int): Array<ViewProductRout?> = arrayOfNulls(size)

            }
        }

        internal class ViewOutfitRout(val outfitLoadData: LoadOutfitData? = null) : JalrorenRouts(), Parcelable {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if(outfitLoadData==null) {
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    // Nested data is written inline after the flag, so the CREATOR must read it
                    // back with LoadOutfitData.CREATOR in the same order.
                    outfitLoadData.writeToParcel(parcel, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<ViewOutfitRout> {
                override fun createFromParcel(parcel: Parcel) = ViewOutfitRout(if (parcel.readInt() == 0) null
                else
                    LoadOutfitData.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<ViewOutfitRout?> = arrayOfNulls(size)

            }
        }

        internal data class ViewEvent(val eventId: Int, val eventTitle: String) : JalrorenRouts(), Parcelable {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Field order here must match the constructor arguments in createFromParcel:
                // eventId first, then eventTitle.
                dest.writeInt(eventId)
                dest.writeString(eventTitle)
            }

            companion object CREATOR : Parcelable.Creator<ViewEvent> {
                override fun createFromParcel(parcel: Parcel) = ViewEvent(parcel.readInt(), parcel.readString())

                override fun newArray(size: Int): Array<ViewEvent?> = arrayOfNulls(size)
            }
        }
    }
}
