package io.jalroren

import android.os.Parcel
import android.os.Parcelable

data class UserSearchForChatRout(
    val resultKey: String,
    val preselected: List<String>? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultKey)
        // writeStringList accepts null, and createStringArrayList returns null for it, so a
        // missing preselected list stays null rather than becoming empty.
        parcel.writeStringList(preselected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSearchForChatRout> = object : Parcelable.Creator<UserSearchForChatRout> {
            override fun createFromParcel(parcel: Parcel): UserSearchForChatRout {
                return UserSearchForChatRout(
                    resultKey = parcel.readString()!!,
                    preselected = parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<UserSearchForChatRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
