/*
 * Carries an integer caption and a list of UiAchievement rows as one parcelable recycler item.
 * writeToParcel writes the caption, then the list size, then each achievement's fields.
 * createFromParcel reads them back in that same order and hands each element to
 * UiAchievement.CREATOR. Both recycler checks compare the whole value, so a change to any
 * achievement in the group makes them false.
 */
package io.jalroren.data.models.uimodels

import android.os.Parcel
import android.os.Parcelable
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem

data class GroupedAchievements(
    val achievementsGroupCaption: Int,
    val achievementsGroup : List<UiAchievement> = emptyList()
): Parcelable,UiRecyclerItem {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        // The caption check adds nothing beyond data-class equality, which already covers the
        // caption and every achievement.
        return when (newItem) {
            is GroupedAchievements -> newItem== this && newItem.achievementsGroupCaption==achievementsGroupCaption
            else -> false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(achievementsGroupCaption)
        // The count goes ahead of the elements because nested items carry no terminator, and the
        // reader needs it to know how many to read.
        dest.writeInt(achievementsGroup.size)
        achievementsGroup.forEach {
            it.writeToParcel(dest,flags)
        }
    }

    /**
     * Naming the companion CREATOR makes it the static creator field that Android looks up for
     * this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<GroupedAchievements> {
        override fun createFromParcel(parcel: Parcel): GroupedAchievements {

            val caption = parcel.readInt()
            // The stored count sets the size of the list, and each slot reads the next achievement
            // in the order it was written.
            val groupCaptionSize = parcel.readInt()
            return GroupedAchievements(
                caption,

                List(groupCaptionSize) { UiAchievement.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<GroupedAchievements?> {
            return arrayOfNulls(size)
        }
    }


}
