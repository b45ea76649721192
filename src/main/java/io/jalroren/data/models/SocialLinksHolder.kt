/*
 * Read-only, nullable link and title pairs for three social platforms, plus a website link, any of
 * which may be absent.
 */
package io.jalroren.data.models

/**
 * Exposes social profile links and titles; the website has a link but no title.
 */
interface SocialLinksHolder {
    val instagramLink: String?

    val instagramTitle: String?

    val tiktokLink: String?

    val tiktokTitle: String?

    val twitterLink: String?

    val twitterTitle: String?

    val websiteLink: String?
}
