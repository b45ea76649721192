package io.jalroren

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.flows.reportFlow.ReportsParentFragment

/**
 * Navigation target for the report flow; reportResultKey has no default, so every caller must
 * supply it.
 */
data class ReportRout(
    val id: Int? = null,
    val userName: String = "",
    val category: ReportsParentFragment.Companion.ReportTargetCategory = ReportsParentFragment.Companion.ReportTargetCategory.Unknown,
    val reportResultKey: String
) : JalrorenRouts() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable Int is written as a presence flag (0 or 1) followed by the value only when
        // present; createFromParcel reads the flag first, so this order must match exactly.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(userName)
        // The enum travels by name, so renaming a ReportTargetCategory constant makes valueOf
        // throw when an older parcel is read back.
        parcel.writeString(category.name)
        parcel.writeString(reportResultKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportRout> = object : Parcelable.Creator<ReportRout> {
            override fun createFromParcel(parcel: Parcel): ReportRout {
                return ReportRout(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userName = parcel.readString()!!,
                    category = ReportsParentFragment.Companion.ReportTargetCategory.valueOf(parcel.readString()!!),
                    reportResultKey = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReportRout?> {
                return arrayOfNulls(size)
            }
        }
    }
}
