package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.followingFlow.FollowFragment.Companion.FollowCategory

class Follow (
    val followCategory: FollowCategory,
    val userId: String = ""
) : JalrorenRouts(), Parcelable {
    /**
     * valueOf throws on a name not in FollowCategory, so the category is stored by enum name, not
     * ordinal.
     */
    constructor(parcel: Parcel) : this(
        FollowCategory.valueOf(parcel.readString()!!),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as the enum name to match valueOf on read; userId follows and may be the empty
        // default.
        parcel.writeString(followCategory.name)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Follow> {
        override fun createFromParcel(parcel: Parcel): Follow {
            return Follow(parcel)
        }

        override fun newArray(size: Int): Array<Follow?> {
            return arrayOfNulls(size)
        }
    }
}
