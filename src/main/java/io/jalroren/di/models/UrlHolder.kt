package io.jalroren.di.models

/**
 * Immutable set of endpoint URLs passed through injection. Two holders are equal only when all
 * five URLs match, so it can serve as a map key.
 */
data class UrlHolder(
    val jalrorenBaseUrl: String,
    val jalrorenBaseImagesUrl: String,
    val jalrorenNotificationSocketUrl: String,
    val jalrorenSiteUrl: String,
    val jalrorenChatsSocketUrl: String
)
