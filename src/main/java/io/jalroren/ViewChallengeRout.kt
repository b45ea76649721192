package io.jalroren

import android.os.Parcel
import android.os.Parcelable

/**
 * Plain class, not data, so instances compare by identity rather than by field values.
 */
class ViewChallengeRout(
    val challengeId: Int? = null,
    val resultKey: String? = null
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the id; the reader checks it before reading the Int, and
        // resultKey always follows.
        if (challengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeId)
        }
        parcel.writeString(resultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewChallengeRout> = object : Parcelable.Creator<ViewChallengeRout> {
            override fun createFromParcel(parcel: Parcel): ViewChallengeRout {
                // Arguments evaluate left to right, so the flag and id are consumed before
                // resultKey, matching the write order.
                return ViewChallengeRout(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
            }

            override fun newArray(size: Int): Array<ViewChallengeRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
