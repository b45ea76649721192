/*
 * A suspending source of achievements already mapped to UI models, split into earned and unearned
 * lists.
 */
package io.jalroren.data.models.uimodels

/**
 * Earned achievements are looked up for a given user, while unearned ones take no user.
 */
interface AchievementsProvider {
    suspend fun getEarnedAchievements(userId: String): List<UiAchievement>

    suspend fun getUnEarnedAchievements(): List<UiAchievement>
}
