package io.jalroren

import android.os.Parcel
import android.os.Parcelable

import io.jalroren.JalrorenActivityRouter.JalrorenRouts
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

data class ExploreCollection(val collectionDescription: CollectionDescription? = null) : JalrorenRouts(),
    Parcelable {
    /**
     * Reads the flag written by writeToParcel; a 0 yields a null description and nothing more is
     * consumed.
     */
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing description
        parcel.readInt().let {
            // The description is only read when the flag is nonzero, so the flag must always
            // precede it.
            if (it == 0) null else CollectionDescription.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * Writes a 0 or 1 presence flag first, then the description itself only when present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collectionDescription == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            collectionDescription.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExploreCollection> {
        override fun createFromParcel(parcel: Parcel): ExploreCollection {
            return ExploreCollection(parcel)
        }

        override fun newArray(size: Int): Array<ExploreCollection?> {
            return arrayOfNulls(size)
        }
    }
}
