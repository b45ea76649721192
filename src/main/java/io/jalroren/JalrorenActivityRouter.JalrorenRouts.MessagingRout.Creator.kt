package io.jalroren

import android.os.Parcel
import android.os.Parcelable

class MessagingRoutCreator : Parcelable.Creator<MessagingRout> {
    override fun createFromParcel(parcel: Parcel): MessagingRout {
                // A leading 0 marks a missing id
                return MessagingRout(parcel.readInt().let {
                    // With a 0 flag no id int is read, so the string that follows is read from the
                    // right position.
                    if(it==0)
                        null
                    else
                        parcel.readInt()
                }, parcel.readString())
            }

    override fun newArray(size: Int): Array<MessagingRout?> {
        return arrayOfNulls(size)
    }
}
