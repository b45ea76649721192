/*
 * Tracks whether the avatar and preview images have loaded, with optional Glide listeners for
 * each.
 */
package io.jalroren.flows.challengesFlow.data.models.ui

import com.bumptech.glide.request.RequestListener

data class LoadContentData(
    val isAvatarLoaded: Boolean = false,
    val isPreviewLoaded: Boolean = false,
    val avatarLoadedListener: RequestListener<*>? = null,
    val previewLoadedListener: RequestListener<*>? = null,
) {
    /**
     * True only once both flags are set.
     */
    val loadEnd: Boolean
        get() = isAvatarLoaded && isPreviewLoaded
}
