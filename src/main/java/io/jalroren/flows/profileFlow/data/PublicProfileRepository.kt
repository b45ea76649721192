/*
 * Loads another user's public profile from the endpoints and turns the API models into UI models.
 * Each method fetches a response, passes it to checkAndThrowIfNeed with the context, then reads
 * and maps the body. getUserProfile builds the base UiProfile and then enriches it in a chain:
 * outfits come from a separate stats request, and the achievements and trophies steps receive this
 * repository as their provider.
 */
package io.jalroren.flows.profileFlow.data

import android.content.Context

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.data.models.uimodels.AchievementsProvider
import io.jalroren.data.models.uimodels.PromotionsCountProvider
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.data.models.uimodels.UiAchievement.Companion.toUiAchievement
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.data.models.uimodels.addAchievementsTempMethod
import io.jalroren.data.models.uimodels.addOutfits
import io.jalroren.data.models.uimodels.addTrophiesCount
import io.jalroren.data.models.uimodels.extractSocialLinks
import io.jalroren.data.models.uimodels.toAvatarUrl
import io.jalroren.data.models.uimodels.toBannerUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.dashboardFlow.data.models.Outfits
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData

import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileRepository(
    private val urlHolder: UrlHolder,
    private val endpoints: IPublicProfileEndpoints,
    private val context: Context,
    private val sharedViewModel: SharedViewModel
) : AchievementsProvider, PromotionsCountProvider {

    override suspend fun getEarnedAchievements(username: String): List<UiAchievement> {
        val response = endpoints.getUserAchievements(username)
        // The response is checked before its body is read, and the body is then force-unwrapped,
        // so a null body still throws a NullPointerException.
        response.checkAndThrowIfNeed(context, true)
        return response.body()!!.map {
            it.toUiAchievement(true)
        }
    }

    /**
     * The public profile has no unearned achievements, so this always returns an empty list.
     */
    override suspend fun getUnEarnedAchievements(): List<UiAchievement> {
        return listOf()
    }

    override suspend fun getPromotionCount(username: String): Int {
        val response = endpoints.getPromotions(username)
        response.checkAndThrowIfNeed(context, true)
        // Only the count field of the promotions body is used.
        return response.body()!!.count
    }

    suspend fun getUserProfile(username: String): UiProfile {
        val response = endpoints.getUserProfile(username)
        response.checkAndThrowIfNeed(context, true)
        val apiProfile = response.body()!!
        val uiProfile = UiProfile(
            username = apiProfile.username,
            aboutMe = apiProfile.aboutMe,
            avatarKey = apiProfile.avatarUrl,
            avatarImageUrl = apiProfile.avatarUrl.toAvatarUrl(
                urlHolder.jalrorenBaseImagesUrl
            ),
            bannerKey = apiProfile.bannerUrl,
            bannerImageUrl = apiProfile.bannerUrl.toBannerUrl(
                urlHolder.jalrorenBaseImagesUrl
            ),
            statusName = apiProfile.userStatus.status,
            userStatus = with(UserStatusData) {
                // The call runs inside with(UserStatusData) so this member of that object is in
                // scope, and it needs the shared view model.
                apiProfile.userStatus.toUserStatusData(
                sharedViewModel)
            },
            followers = apiProfile.followers,
            following = apiProfile.following,
            designs = apiProfile.outfits ?: 0,
            likes = apiProfile.likes ?: 0,
            isPremium = apiProfile.premium,
            socialLinks = apiProfile.extractSocialLinks(),
            trophies = apiProfile.trophies ?: 0,
            achievementsCount = apiProfile.achievements ?: 0
        )
        // getOutfits makes its own stats request using the API's username, while the achievements
        // and trophies steps get the username that was passed in.
        return uiProfile
            .addOutfits(getOutfits(apiProfile.username))
            .addAchievementsTempMethod(this, username)
            .addTrophiesCount(this, username)
    }

    suspend fun getOutfits(username: String): Outfits {
        val response = endpoints.getUserStats(username)
        response.checkAndThrowIfNeed(context, true)
        // If the stats have no outfits, an Outfits(0, 0) is returned instead of null.
        return response.body()!!.outfits ?: Outfits(0, 0)
    }
}
