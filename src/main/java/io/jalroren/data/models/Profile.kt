/*
 * Gson model of a user profile as the API sends it. Snake_case JSON keys map to properties through
 * @SerializedName, while unannotated properties such as email, followers and updateErrors use
 * their own names as keys. Every property has a default, so a key missing from the JSON leaves
 * that default in place.
 */
package io.jalroren.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.authFlow.data.models.APIToken
import io.jalroren.flows.settingFlow.data.models.ErrorResponse

/**
 * Implements SocialLinksHolder by mapping the JSON keys twitter, instagram and tiktok to the Title
 * properties, their _link keys to the Link properties, and website to websiteLink. totalPoints is
 * typed Any, so its runtime type follows the JSON value. With no total_points key it holds a plain
 * Any() rather than null.
 */
data class Profile(
    @SerializedName("about_me") val aboutMe: String? = null,
    @SerializedName("avatar_key") val avatarKey: String? = null,
    @SerializedName("banner_key") val bannerKey: String? = null,
    val country: String? = null,
    @SerializedName("current_status") val currentStatus: CurrentStatus? = null,
    val email: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    val followers: Int? = null,
    val following: Int? = null,
    @SerializedName("is_staff") val isStaff: Boolean? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("pinterest_token") val pinterestToken: String? = null,
    @SerializedName("total_points") val totalPoints: Any? = Any(),
    @SerializedName("user_status") val userStatus: UserStatus? = null,
    val username: String? = null,
    val updateErrors: ErrorResponse? = null,
    @SerializedName("new_token") val newToken:APIToken? = null,
    @SerializedName("twitter") override val twitterTitle: String? = null,
    @SerializedName("twitter_link") override val twitterLink: String? = null,
    @SerializedName("instagram") override val instagramTitle: String? = null,
    @SerializedName("instagram_link") override val instagramLink: String? = null,
    @SerializedName("tiktok") override val tiktokTitle: String? = null,
    @SerializedName("tiktok_link") override val tiktokLink: String? = null,
    @SerializedName("website") override val websiteLink: String? = null,
    @SerializedName("total_outfits") val outfits: Int? = null,
    @SerializedName("total_likes") val likes: Int? = null,
    @SerializedName("total_trophies") val trophies: Int? = null,
    @SerializedName("total_achievements") val achievements: Int? = null,
) : SocialLinksHolder
