package io.jalroren

import android.os.Parcel
import android.os.Parcelable

/**
 * Rebuilds a ViewEvent from an Int followed by a nullable String, read in that order.
 */
class ViewEventCreator : Parcelable.Creator<ViewEvent> {
    override fun createFromParcel(parcel: Parcel): ViewEvent {
        return ViewEvent(parcel.readInt(), parcel.readString())
    }

    override fun newArray(size: Int): Array<ViewEvent?> {
        return arrayOfNulls(size)
    }
}
