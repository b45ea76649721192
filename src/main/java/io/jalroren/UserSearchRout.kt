package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.flows.userSearchFlow.UserSearchFragment

data class UserSearchRout(
    val searchTarget: UserSearchFragment.Companion.SearchTarget? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null target writes only flag 0; a non-null target writes flag 1 and then its enum
        // name.
        if (searchTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(searchTarget.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearchRout> = object : Parcelable.Creator<UserSearchRout> {
            override fun createFromParcel(parcel: Parcel): UserSearchRout {
                return UserSearchRout(
                    searchTarget = if (parcel.readInt() == 0)
                        null
                    else {
                        // Throws IllegalArgumentException if the stored name is not a current
                        // SearchTarget constant.
                        UserSearchFragment.Companion.SearchTarget.valueOf(parcel.readString()!!)
                    }
                )
            }

            override fun newArray(size: Int): Array<UserSearchRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
