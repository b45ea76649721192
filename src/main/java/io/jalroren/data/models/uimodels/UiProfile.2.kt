package io.jalroren.data.models.uimodels

import io.jalroren.data.models.SocialLinksHolder
import io.jalroren.flows.dashboardFlow.data.models.Outfits

private const val URL_AVATAR_PARAMS = "/fit-in/0x200/"
private const val URL_BANNER_PARAMS = "/fit-in/0x400/"
private const val EARNED_ACHIEVEMENTS_POSITION = 3

/**
 * Entries with an empty or null link are dropped, so the result may be empty. The website entry
 * never carries a title.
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
 * Unearned achievements are fetched only while achievementsCount is below 3; otherwise the list is
 * empty.
 */
suspend fun UiProfile.addAchievements(
    provider:AchievementsProvider, userId: String
): UiProfile = copy(
    earnedAchievements =  provider.getEarnedAchievements(userId),
    unEarnedAchievements = if (achievementsCount < EARNED_ACHIEVEMENTS_POSITION) provider.getUnEarnedAchievements() else emptyList()
)

/**
 * Always fetches both lists and sets the earned count from the fetched list's size.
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
 * The URL is returned unchanged if it lacks the prefix.
 */
fun SocialLinkData.extractUserName(linkUrl: String) = linkUrl.removePrefix(linkPrefix)
/**
 * No null check here, unlike toBannerUrl: a null key or null baseUrl is concatenated as the text
 * "null".
 */
fun String?.toAvatarUrl(baseUrl: String?) = baseUrl + URL_AVATAR_PARAMS + this
/**
 * Null or empty keys give an empty string rather than a URL, so callers can test for "no banner"
 * with isEmpty.
 */
fun String?.toBannerUrl(baseUrl: String?) = this?.let { if (this.isNotEmpty()) baseUrl + URL_BANNER_PARAMS + this else "" } ?: ""
