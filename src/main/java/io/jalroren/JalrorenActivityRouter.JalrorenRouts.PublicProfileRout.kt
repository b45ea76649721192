package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.JalrorenActivityRouter.JalrorenRouts

class PublicProfileRout(val userName: String? = null): JalrorenRouts(), Parcelable{

    companion object CREATOR: Parcelable.Creator<PublicProfileRout>{
        override fun createFromParcel(parcel: Parcel): PublicProfileRout {
            // writeString and readString carry null themselves, so no presence flag is needed for
            // a null userName.
            return PublicProfileRout(parcel.readString())
        }

        override fun newArray(size: Int): Array<PublicProfileRout?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {return 0}

    /**
     * This single string is the whole parcel layout and must stay matched with createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userName)
    }
}
