/*
 * Defines a Gson-mapped data class of user profile fields, where each property is tied to a
 * snake_case JSON key through SerializedName. The companion builds an instance from a UiProfile by
 * copying its plain fields directly and pulling each social URL out of the profile's socialLinks
 * list.
 */
package io.jalroren.flows.settingFlow.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.data.models.uimodels.SocialLinkData
import io.jalroren.data.models.uimodels.UiProfile

/**
 * Every property is nullable and defaults to null, so an instance can be built with only some of
 * the fields filled in.
 */
data class UpdateUserData (
    @SerializedName("about_me")
    val aboutMe:  String? = null,
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    @SerializedName("banner_key")
    val bannerKey: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("is_staff")
    val isStaff: Boolean? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("pinterest_token")
    val pinterestToken: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("twitter")
    val twitter: String? = null,
    @SerializedName("instagram")
    val instagram: String? = null,
    @SerializedName("tiktok")
    val tiktok: String? = null,
    @SerializedName("website")
    val website: String? = null,
){
    companion object {
        /**
         * Copies the ten plain fields, aboutMe through username, from the profile one-to-one.
         */
        fun toUpdateUserData(profile: UiProfile): UpdateUserData {
            // Each social field takes the linkURL of the first socialLinks entry whose linkData
            // matches that network. If no entry matches, the field stays null, and any later
            // duplicates are ignored: links [Twitter(a), Twitter(b)] give twitter = a and
            // instagram = null.
            return UpdateUserData(
                aboutMe = profile.aboutMe,
                avatarKey = profile.avatarKey,
                bannerKey = profile.bannerKey,
                country = profile.country,
                email = profile.email,
                firstName = profile.firstName,
                isStaff = profile.isStaff,
                lastName = profile.lastName,
                pinterestToken = profile.pinterestToken,
                username = profile.username,
                twitter = profile.socialLinks.firstOrNull { it.linkData == SocialLinkData.Twitter }?.linkURL,
                instagram = profile.socialLinks.firstOrNull { it.linkData == SocialLinkData.Instagram }?.linkURL,
                tiktok = profile.socialLinks.firstOrNull { it.linkData == SocialLinkData.Tiktok }?.linkURL,
                website = profile.socialLinks.firstOrNull { it.linkData == SocialLinkData.Website }?.linkURL
            )
        }
    }

}
