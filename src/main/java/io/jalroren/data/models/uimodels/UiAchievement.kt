/*
 * Represents one achievement as a parcelable recycler row holding an earned flag and display
 * strings. Achievement.toUiAchievement replaces null source fields with defaults, so every string
 * property holds a value. writeToParcel writes the fields in a fixed order, and Creator reads them
 * back in exactly that order. Its readString()!! calls depend on that non-null writing. CREATOR is
 * exposed as a static field for Android and is also used by GroupedAchievements for its nested
 * elements.
 */
package io.jalroren.data.models.uimodels

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.data.models.Achievement

data class UiAchievement(
    val earned: Boolean,
    val actionType: String ="" ,
    val condition: Int =  0,
    val description: String =  "",
    val imageForEarned:String=  "",
    val imageForUnearned: String =  "",
    val rulesToEarn:String =  "",
    val title: String = ""
): UiRecyclerItem,Parcelable {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun hashCode(): Int {
        var result = if (earned) 1 else 0
        result = 31 * result + actionType.hashCode()
        result = 31 * result + condition
        result = 31 * result + description.hashCode()
        result = 31 * result + imageForEarned.hashCode()
        result = 31 * result + imageForUnearned.hashCode()
        result = 31 * result + rulesToEarn.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem==this
    }

    /**
     * Identity here is whole-value equality, so any field change makes this false, as
     * isContentTheSame does.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return when (newItem) {
            is UiAchievement -> newItem == this
            else -> false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean travels as 1 or 0. The sequence here must match createFromParcel field for
     * field, or later reads pick up the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (earned) 1 else 0)
        dest.writeString(actionType)
        dest.writeInt(condition)
        dest.writeString(description)
        dest.writeString(imageForEarned)
        dest.writeString(imageForUnearned)
        dest.writeString(rulesToEarn)
        dest.writeString(title)
    }


    class Creator : Parcelable.Creator<UiAchievement> {
        override fun createFromParcel(parcel: Parcel): UiAchievement {
            // A null string in the parcel would throw at !!, and writeToParcel only writes the
            // non-null properties.
            return UiAchievement(
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UiAchievement?> {
           return arrayOfNulls(size)
        }
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UiAchievement> = Creator()

        /**
         * The earned flag comes from the caller, and every missing source field becomes an empty
         * string or 0.
         */
        fun Achievement.toUiAchievement(earned: Boolean): UiAchievement {
            return UiAchievement(
                earned,
                actionType?:"",
                condition?:0,
                description?:"",
                imageForEarned?:"",
                imageForUnearned?:"",
                rulesToEarn?:"",
                title?:"",

            )
        }

    }
}
