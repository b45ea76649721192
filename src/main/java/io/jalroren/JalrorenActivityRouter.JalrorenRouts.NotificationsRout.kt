package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class NotificationsRout(val notifyId: Int? = null): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<NotificationsRout> {
        override fun createFromParcel(parcel: Parcel): NotificationsRout {
            // A flag of 0 stands for a null notifyId; any other flag is followed by the id itself.
            return NotificationsRout(parcel.readInt().let {
                if (it == 0) null
                else parcel.readInt()
            })
        }

        override fun newArray(size: Int): Array<NotificationsRout?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the flag first keeps null apart from every real Int value, including 0.
        if (notifyId == null){
            out.writeInt(0)
        }
        else{
            out.writeInt(1)
            out.writeInt(notifyId)
        }
    }
}
