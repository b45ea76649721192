/*
 * Lists the social platforms, each with its link prefix, name length limit and icon.
 */
package io.jalroren.data.models.uimodels

import androidx.annotation.DrawableRes
import io.jalroren.R

/**
 * Social platforms a profile can link to: the URL prefix the user's name is appended to, the
 * longest name the platform allows (0 means no limit) and the icon shown next to the link.
 */
enum class SocialLinkData(
    val linkPrefix: String,
    val nameCharactersLimit: Int,
    @DrawableRes val imageResId: Int
) {
    Instagram("https://www.instagram.com/", 30, R.drawable.ic_resize_instagram),
    Tiktok("https://www.tiktok.com/@", 24, R.drawable.ic_logo),
    Twitter("https://twitter.com/", 15, R.drawable.ic_logo),
    /**
     * Website and Unknown both have an empty prefix, a 0 limit and the same icon, so these values
     * alone can't tell them apart.
     */
    Website("", 0, R.drawable.ic_logo),
    Unknown("", 0, R.drawable.ic_logo)
}
