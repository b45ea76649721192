/*
 * Gson model of another user's public profile, holding identity, bio, banner, follower counts,
 * status, totals and social links. It implements SocialLinksHolder by overriding its title and
 * link properties with the twitter, instagram, tiktok and website JSON fields, so code written
 * against that interface can read them from this profile. First and last name, banner key and
 * current status are private, keeping them out of the public surface.
 */
package io.jalroren.flows.profileFlow.data.models

import com.google.gson.annotations.SerializedName

import io.jalroren.data.models.CurrentStatus
import io.jalroren.data.models.SocialLinksHolder
import io.jalroren.data.models.UserStatus

/**
 * The total_* counters are nullable with no numeric default, so callers must handle a missing
 * value instead of assuming zero, unlike followers and following, which default to 0.
 */
data class PublicProfile(
    val username: String = "",
    @SerializedName("first_name")
    private val firstName: String = "",
    @SerializedName("last_name")
    private val lastName: String = "",
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("about_me")
    val aboutMe: String = "",
    @SerializedName("banner_url")
    val bannerUrl: String? = null,
    @SerializedName("banner_key")
    private val bannerKey: String? = null,
    val followers: Int = 0,
    val following: Int = 0,
    @SerializedName("current_status")
    private val currentStatus: CurrentStatus = CurrentStatus(),
    val premium: Boolean = false,
    @SerializedName("user_status")
    val userStatus: UserStatus = UserStatus(),
    @SerializedName("twitter")
    override val twitterTitle: String? = null,
    @SerializedName("twitter_link")
    override val twitterLink: String? = null,
    @SerializedName("instagram")
    override val instagramTitle: String? = null,
    @SerializedName("instagram_link")
    override val instagramLink: String? = null,
    @SerializedName("tiktok")
    override val tiktokTitle: String? = null,
    @SerializedName("tiktok_link")
    override val tiktokLink: String? = null,
    @SerializedName("website")
    override val websiteLink: String? = null,
    @SerializedName("total_outfits")
    val outfits: Int? = null,
    @SerializedName("total_likes")
    val likes: Int? = null,
    @SerializedName("total_trophies")
    val trophies: Int? = null,
    @SerializedName("total_achievements")
    val achievements: Int? = null,
) : SocialLinksHolder
