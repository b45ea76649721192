/*
 * Extension functions that derive new UiProfile values and the strings shown on a profile. Each
 * add function returns a copy with a few fields replaced, so calls can be chained, and the suspend
 * ones fill those fields from a provider. The other helpers turn a SocialLinksHolder into a
 * filtered link list and turn image keys into sized image URLs.
 */
package io.jalroren.data.models.uimodels

import io.jalroren.data.models.SocialLinksHolder
import io.jalroren.flows.dashboardFlow.data.models.Outfits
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

private const val URL_AVATAR_PARAMS = "/fit-in/0x200/"
private const val URL_BANNER_PARAMS = "/fit-in/0x400/"
private const val EARNED_ACHIEVEMENTS_POSITION = 3

/**
 * Entries come in the order Instagram, TikTok, Twitter, Website, with null fields read as "" and
 * the website given an empty title. Any entry whose link is empty is dropped, so a holder with no
 * links gives an empty ArrayList.
 */
fun SocialLinksHolder.extractSocialLinks() = listOf(
    SocialLink(
        instagramTitle ?: "",
        instagramLink ?: "",
        SocialLinkData.Instagram,
        SocialLinkData.Instagram.ordinal
    ),
    SocialLink(
        tiktokTitle ?: "",
        tiktokLink ?: "",
        SocialLinkData.Tiktok,
        SocialLinkData.Tiktok.ordinal
    ),
    SocialLink(
        twitterTitle ?: "",
        twitterLink ?: "",
        SocialLinkData.Twitter,
        SocialLinkData.Twitter.ordinal
    ),
    SocialLink("", websiteLink ?: "", SocialLinkData.Website, SocialLinkData.Website.ordinal)
).filterTo(ArrayList()) { it.linkURL.isNotEmpty() }

/**
 * Earned achievements are always fetched. Unearned ones are fetched only while the existing
 * achievementsCount is below 3, so a count of 2 fetches them and a count of 3 gives an empty list.
 * The count itself is left unchanged.
 */
suspend fun UiProfile.addAchievements(
    provider:AchievementsProvider, userId: String
): UiProfile = copy(
    earnedAchievements =  provider.getEarnedAchievements(userId),
    unEarnedAchievements = if (achievementsCount < EARNED_ACHIEVEMENTS_POSITION) provider.getUnEarnedAchievements() else emptyList()
)

/**
 * Unlike addAchievements, this sets achievementsCount to the number of earned achievements and
 * always fetches the unearned list.
 */
suspend fun UiProfile.addAchievementsTempMethod(
    provider:AchievementsProvider, userId: String
): UiProfile {
    val earnedAchievements = provider.getEarnedAchievements(userId)
    val unEarnedAchievements = provider.getUnEarnedAchievements()

    return copy(
        achievementsCount = earnedAchievements.size,
        earnedAchievements = earnedAchievements,
        unEarnedAchievements = unEarnedAchievements
    )
}

fun UiProfile.addOutfits(outfits: Outfits) = copy(designs = outfits.designs, likes = outfits.likes)
suspend fun UiProfile.addTrophiesCount(provider: PromotionsCountProvider, userId: String) = copy(trophies = provider.getPromotionCount(userId))

/**
 * The prefix is removed only when linkUrl starts with it; any other string is returned as it is.
 */
fun SocialLinkData.extractUserName(linkUrl: String) = linkUrl.removePrefix(linkPrefix)
fun String?.toAvatarUrl(baseUrl: String?) = baseUrl + URL_AVATAR_PARAMS + this
/**
 * A null or empty key gives "". Otherwise, with base "b" and key "k", the result is
 * "b/fit-in/0x400/k".
 */
fun String?.toBannerUrl(baseUrl: String?) = this?.let { if (this.isNotEmpty()) baseUrl + URL_BANNER_PARAMS + this else "" } ?: ""
