package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts

data class MessagingRout(
        val threadId: Int? = null,
        val recipient: String = ""
    ): JalrorenRouts(), Parcelable {

    companion object CREATOR: Parcelable.Creator<MessagingRout> {
        override fun createFromParcel(parcel: Parcel): MessagingRout {
            return MessagingRout(
                parcel.readInt().let {
                    // A 0 flag means threadId was null and nothing else was written for it, so
                    // reading another Int here would consume the recipient string's data.
                    if (it == 0) null
                    else parcel.readInt()
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessagingRout?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag Int must come before the value, and fields must stay in the order
        // createFromParcel reads them.
        if (threadId == null){
            dest.writeInt(0)
        }
        else{
            dest.writeInt(1)
            dest.writeInt(threadId)
        }
        dest.writeString(recipient)
    }
}
