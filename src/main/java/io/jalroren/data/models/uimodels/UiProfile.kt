package io.jalroren.data.models.uimodels

import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData

/**
 * Every field has a default, so UiProfile() builds a placeholder profile with empty strings, zero
 * counts, empty lists and null keys and URLs, and isStaff false.
 */
data class UiProfile(
    val username: String = "",
    val aboutMe: String = "",
    val avatarKey: String? = null,
    val avatarImageUrl: String? = null,
    val bannerKey: String? = null,
    val bannerImageUrl: String? = null,
    val statusName: String = "",
    val userStatus: UserStatusData? = null,
    val followers: Int = 0,
    val following: Int = 0,
    val designs: Int = 0,
    val likes: Int = 0,
    val isPremium: Boolean = false,
    val subscriptionData: SubscriptionData = SubscriptionData(),
    val country: String = "",
    val email: String = "",
    val firstName: String = "",
    val isStaff: Boolean = false,
    val lastName: String = "",
    val pinterestToken: String = "",
    val socialLinks: List<SocialLink> = emptyList(),

    // Achievements
    val trophies: Int = 0,
    val achievementsCount: Int = 0,
    val earnedAchievements: List<UiAchievement> = emptyList(),
    val unEarnedAchievements: List<UiAchievement> = emptyList()

)
