/*
 * Builds the parcelable achievements screen state from a UiProfile by forming one group per
 * ActionType value, in enum order, each labelled with that type's caption. For a friend's profile
 * only earned achievements are shown and the username is filled in. For the user's own profile the
 * username is left blank and unearned achievements follow the earned ones.
 */
package io.jalroren.data.models.uimodels

import android.os.Parcelable
import io.jalroren.data.models.ActionType
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiAchievementsData(
    val userName: String,
    val userStatus: UserStatusData = UserStatusData(),
    val achievementsGroups: List<GroupedAchievements> = emptyList(),
    val trophies: Int = 0
) : Parcelable {

    companion object {
        fun extractUiAchievementsData(
            uiProfile: UiProfile,
            isForShowFriendProfile: Boolean,
        ): UiAchievementsData {

            // The name is copied only when showing a friend's profile.
            val username = if (isForShowFriendProfile) uiProfile.username else ""
            // A missing status falls back to a default-constructed UserStatusData.
            val userStatus = uiProfile.userStatus ?: UserStatusData()

            // Группируем по ActionType
            val achievementsGrouped = ActionType.values().map { actionType ->
                val groupName = actionType.actionCaption

                // Earned achievements are sorted ascending by condition, but the unearned ones
                // appended below keep their profile order and are not sorted.
                val earnedGroup = uiProfile.earnedAchievements
                    .filter { it.actionType == actionType.actionType }
                    .sortedBy { it.condition }

                val achievementsGroup = if (isForShowFriendProfile) {
                    earnedGroup
                } else {
                    earnedGroup.toMutableList()
                        .also { earned ->
                            earned.addAll(
                                uiProfile.unEarnedAchievements.filter { it.actionType == actionType.actionType }
                            )
                        }.toList()
                }

                GroupedAchievements(
                    achievementsGroupCaption = groupName,
                    achievementsGroup = achievementsGroup
                )
            }
            // Groups with no achievements are dropped, so a profile with achievements for only two
            // action types yields two groups, still in enum order.
            val listGroupsFiltered = achievementsGrouped.filter { it.achievementsGroup.isNotEmpty() }
            val trophies = uiProfile.trophies

            return UiAchievementsData(
                userName = username,
                userStatus = userStatus,
                achievementsGroups = listGroupsFiltered,
                trophies = trophies,
            )
        }
    }
}
