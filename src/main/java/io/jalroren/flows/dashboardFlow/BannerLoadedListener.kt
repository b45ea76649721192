/*
 * Glide listener that updates the dashboard user banner views when an image load ends. On failure
 * it hides the banner container and shows the edit-banner menu button. On success it clears the
 * empty-banner placeholder background.
 */
package io.jalroren.flows.dashboardFlow

import android.graphics.drawable.Drawable

import androidx.core.view.isVisible

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BannerLoadedListener(
    private val host: DashboardFragment,
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        with(host.binding.dashboardUser.dashboardUserContent) {
            userBannerContainer.isVisible = false
            dashboardEditBannerMenuBtn.isVisible = true
        }

        // Returning false leaves Glide's normal failure handling in place, so the target still
        // receives the error.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        with(host.binding.dashboardUser.dashboardUserContent) {
            // False again, so Glide still sets the loaded drawable on the target.
            userEmptyBanner.background = null
        }

        return false
    }
}
