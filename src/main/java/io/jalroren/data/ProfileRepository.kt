/*
 * Wraps the profile, block-user and token-refresh endpoints in calls that return UI models, counts
 * or success flags. Most reads pass the Retrofit response to checkAndThrowIfNeed and then
 * force-unwrap its body with !!, so a null body throws. The like, follow and block setters only
 * report isSuccessful. getUserProfile waits for the shared view model's statuses preload, builds a
 * UiProfile, then adds outfits, achievements and trophies, passing this repository as the
 * provider. refreshToken runs synchronously and writes the new tokens into the token cache.
 */
package io.jalroren.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.data.models.BlockUserData
import io.jalroren.data.models.LikesData
import io.jalroren.data.models.PushNotificationToken
import io.jalroren.data.models.StatusDescription
import io.jalroren.data.models.uimodels.AchievementsProvider
import io.jalroren.data.models.uimodels.PromotionsCountProvider
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.data.models.uimodels.UiAchievement.Companion.toUiAchievement
import io.jalroren.data.models.uimodels.UiBlockedUser
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.data.models.uimodels.addAchievementsTempMethod
import io.jalroren.data.models.uimodels.addOutfits
import io.jalroren.data.models.uimodels.addTrophiesCount
import io.jalroren.data.models.uimodels.extractSocialLinks
import io.jalroren.data.models.uimodels.toAvatarUrl
import io.jalroren.data.models.uimodels.toBannerUrl
import io.jalroren.di.models.UrlHolder
import io.jalroren.flows.authFlow.authUtils.ITokenCache
import io.jalroren.flows.authFlow.data.models.RefreshData
import io.jalroren.flows.dashboardFlow.data.models.Outfits
import io.jalroren.flows.publishOutfitFolow.data.models.UserStatusData.Companion.toUserStatusData
import kotlinx.coroutines.delay
import retrofit2.Response
import toothpick.InjectConstructor

@InjectConstructor
class ProfileRepository(
    private val profileEndpoint: IProfileEndpoints,
    private val refreshTokenClient: IRefreshTokenEndpoint,
    private val blockUsersClient: IBlockUserEndpoints,
    private val urlHolder: UrlHolder,
    private val cache: ITokenCache,
    private val context: Context
)  : AchievementsProvider, PromotionsCountProvider {

    /**
     * Prefix of the message logged by preloadChallenges; the error body text is appended with no
     * separator.
     */
    private val errorDescription = "Preload challenge Error"

    /**
     * Entries without an item become id 0 and an empty username; the avatar URL is the images base
     * URL, the fixed "/fit-in/0x200/" segment and the item's key, joined by plain concatenation.
     */
    suspend fun getBlockedUsers(): List<UiBlockedUser> {
        return blockUsersClient.getBlockedUsers().run {
            checkAndThrowIfNeed(context, true)

            body()!!.results.map {
                UiBlockedUser(
                    blockedUserId = it.item?.blockedUserId?: 0,
                    blockedUsername = it.item?.blockedUsername?: "",
                    blockedUserAvatarUrl = urlHolder.jalrorenBaseImagesUrl + "/fit-in/0x200/" + it.item?.blockedUserAvatarUrl
                )
            }
        }
    }

    /**
     * Passing true to toUiAchievement marks every returned achievement as earned.
     */
    override suspend fun getEarnedAchievements(username: String): List<UiAchievement> {
        return profileEndpoint.getEarnedAchievements().run {
            checkAndThrowIfNeed(context, true)
            body()!!.map { it.toUiAchievement(true) }
        }
    }

    /**
     * Collects the usernames this user follows, page by page, until a response has a null or blank
     * next link. page++ sends the current value and then increments it, so requests go out for
     * pages 1, 2, 3 and so on.
     */
    suspend fun getFollowings(username: String): List<String> {
        val usernames = mutableListOf<String>()


        var page = 1
        profileEndpoint.getFollowings(username, page++, PAGE_SIZE).run {
            checkAndThrowIfNeed(context, true)
            body()!!.run {
                usernames.addAll(results.map { it.username })
                if (this.next.isNullOrBlank())
                    return usernames
            }
        }

        // Repeats the first request with page 2, 3 and so on. It leaves only through the return
        // below or through a throw.
        do {
            profileEndpoint.getFollowings(username, page++, PAGE_SIZE).run {
                checkAndThrowIfNeed(context, true)
                body()!!.run {
                    usernames.addAll(results.map { it.username })
                    if (this.next.isNullOrBlank())
                        return usernames
                }
            }
        } while (true)
    }

    suspend fun getLikes(): LikesData = profileEndpoint.getLikes().run {
        checkAndThrowIfNeed(context, true)
        body()!!
    }

    /**
     * A null username returns Outfits(0, 0) without any request. A stats body whose outfits field
     * is missing gives the same zero value.
     */
    suspend fun getOutfits(username: String?): Outfits {
        if (username == null)
            return Outfits(0, 0)

        profileEndpoint.getUserStats(username).run {
            checkAndThrowIfNeed(context, true)
            return body()!!.outfits ?: Outfits(0, 0)
        }
    }

    /**
     * An empty username calls the getPromotions overload that takes no argument; any other value
     * is sent as the username.
     */
    override suspend fun getPromotionCount(username: String): Int {
        val data =  if (username.isEmpty())
            profileEndpoint.getPromotions()
        else
            profileEndpoint.getPromotions(username)

        return data.run {
            checkAndThrowIfNeed(context, true)
            body()!!.count
        }
    }

    suspend fun getStatuses(): List<StatusDescription> {
        return profileEndpoint.getStatuses().run {
            checkAndThrowIfNeed(context, true)
            // Sorted ascending by points, so the lowest-point status comes first.
            body()!!.results.sortedBy { it.points }
        }
    }

    override suspend fun getUnEarnedAchievements(): List<UiAchievement> {
        return profileEndpoint.getUnEarnedAchievements().run {
            checkAndThrowIfNeed(context, true)
            // Passing false marks every returned achievement as not earned.
            body()!!.map { it.toUiAchievement(false) }
        }
    }

    /**
     * Makes several requests in sequence: the profile, then user stats through getOutfits, then
     * whatever addAchievementsTempMethod and addTrophiesCount call on this repository.
     */
    suspend fun getUserProfile(sharedViewModel: SharedViewModel): UiProfile {
        profileEndpoint.getUserProfile().run {
            checkAndThrowIfNeed(context, true)
            val body = body()!!

            // Wait for the statuses preload to finish before resolving the user status
            while (sharedViewModel.statusesPreloadJob?.isActive == true) {
                delay(STATUSES_WAIT_INTERVAL)
            }
            // Null profile fields default to "", 0 or false. The chained add calls use
            // body.username for outfits and trophies, with "" when it is null, and always pass ""
            // as the username for achievements.
            return UiProfile(
                username = body.username ?: "",
                aboutMe = body.aboutMe ?: "",
                avatarKey = body.avatarKey,
                avatarImageUrl = body.avatarKey.toAvatarUrl(urlHolder.jalrorenBaseImagesUrl),
                bannerKey = body.bannerKey,
                bannerImageUrl = body.bannerKey.toBannerUrl(urlHolder.jalrorenBaseImagesUrl),
                statusName = body.userStatus?.status ?: "",
                userStatus = body.userStatus?.let { data -> data.toUserStatusData(sharedViewModel) },
                followers = body.followers ?: 0,
                following = body.following ?: 0,
                country = body.country ?: "",
                email = body.email ?: "",
                firstName = body.firstName ?: "",
                lastName = body.lastName ?: "",
                isStaff = body.isStaff ?: false,
                pinterestToken = body.pinterestToken ?: "",
                socialLinks = body.extractSocialLinks(),
                designs = body.outfits ?: 0,
                likes = body.likes ?: 0,
                achievementsCount = body.achievements ?: 0,
                trophies = body.trophies ?: 0
            ).addOutfits(
                getOutfits(body.username)
            ).addAchievementsTempMethod(
                this@ProfileRepository,
                ""
            ).addTrophiesCount(
                this@ProfileRepository,
                body.username ?: ""
            )
        }
    }

    /**
     * An empty token returns true without a request. Otherwise true is returned once
     * checkAndThrowIfNeed has returned.
     */
    suspend fun sendMessagingToken(fcmToken: String): Boolean {
        if (fcmToken.isEmpty())
            return true

        val pushToken = PushNotificationToken(fcmToken, CLOUD_MESSAGE_TYPE)

        profileEndpoint.sendPushNotifyToken(pushToken).run {
            checkAndThrowIfNeed(context, true)
            return true
        }
    }

    /**
     * Calls the like or unlike endpoint depending on isLiked. An HTTP failure is reported as false
     * and does not throw, and the same holds for the three setters below.
     */
    suspend fun setCollectionLikedState(id: Int, isLiked: Boolean): Boolean {
        return if (isLiked)
            profileEndpoint.likeCollection(id).isSuccessful
        else
            profileEndpoint.unlikeCollection(id).isSuccessful
    }

    suspend fun setFollowsState(username: String, isFollows: Boolean): Boolean {
        return if (isFollows)
            profileEndpoint.followProfile(username).isSuccessful
        else
            profileEndpoint.unFollowProfile(username).isSuccessful
    }

    suspend fun setOutfitLikedState(id: Int, isLiked: Boolean): Boolean {
        return if (isLiked)
            profileEndpoint.likeOutfit(id).isSuccessful
        else
            profileEndpoint.unlikeOutfit(id).isSuccessful
    }

    suspend fun setProductLikedState(id: Int, isLiked: Boolean): Boolean {
        return if (isLiked)
            profileEndpoint.likeProduct(id).isSuccessful
        else
            profileEndpoint.unlikeProduct(id).isSuccessful
    }

    /** Unblocks the user of this id (a BlockedUser's blocked_user_id); true when the backend did. */
    suspend fun unblockUser(blockedUserId: Int): Boolean =
        blockUsersClient.unblockUser(blockedUserId).isSuccessful

    /**
     * Requests page 1 with 50 challenges. A failed response or a null body is only logged with
     * errorDescription, and the response is returned in every case.
     */
    suspend fun preloadChallenges(): Response<*> {
        return profileEndpoint.getPopularChallenges(1, 50).apply {
            if (!isSuccessful || body() == null) {
                Exception(errorDescription + errorBody()?.string().orEmpty()).printStackTrace()
            }
        }
    }

    /**
     * A blocking execute, not a suspend call. Any Throwable from the request is printed and turned
     * into null, so the result is false. A null body or an empty access token also gives false. On
     * success, an access token "abc" is saved as "JWT abc", and the refresh value is stored as
     * returned.
     */
    fun refreshToken(
        refresh: String
    ): Boolean = try {
        refreshTokenClient.refreshToken(
            RefreshData(refresh)
        ).execute()
    } catch (ex: Throwable) {
        ex.printStackTrace()
        null
    }?.body()?.let { data ->
        when {
            data.access.isNullOrEmpty() -> false
            else -> {
                cache.savedToken = TOKEN_PREFIX + data.access
                cache.refresh = data.refresh

                true
            }
        }
    } ?: false

    suspend fun setUserBlockState(user: UiBlockedUser, isBlocked: Boolean): UiBlockedUser {
        // Unblocking: id 0 counts as not blocked, so the user is returned unchanged. A successful
        // unblock returns a copy with id 0 and isBlocked false; a failure returns the original.
        if (!isBlocked) {
            if (user.blockedUserId == 0)
                return user

           return blockUsersClient.unblockUser(user.blockedUserId).run {
               if (isSuccessful)
                   user.copy(blockedUserId = 0).apply { this.isBlocked = false }
               else
                   user
            }
        } else {
            // Blocking sends only the username. A failed response or a null body returns the
            // original user.
            blockUsersClient.blockUser(BlockUserData(user.blockedUsername)).run {
                if (!isSuccessful)
                    return user

                // A body whose blockedUserId is null gives id 0, but the copy is still marked
                // isBlocked true.
                val resultedBlockedUserId = this.body()?.let { it.blockedUserId ?: 0 } ?: return user
                return user.copy(blockedUserId = resultedBlockedUserId).apply { this.isBlocked = true }
            }
        }
    }

    companion object {
        private const val STATUSES_WAIT_INTERVAL = 200L

        private const val CLOUD_MESSAGE_TYPE = "FCM"
        /**
         * Large enough that getFollowings often finishes in one request, but paging continues
         * while next is set.
         */
        private const val PAGE_SIZE = 10000

        /**
         * Prepended to the access token before it is stored as savedToken.
         */
        private const val TOKEN_PREFIX = "JWT "
    }
}
