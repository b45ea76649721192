/*
 * Glide listener for the profile banner: a failed load hides the banner container in the
 * fragment's binding, and a successful load changes nothing. Both callbacks return false, so Glide
 * still passes the outcome on to its target.
 */
package io.jalroren.flows.profileFlow

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class PublicProfileBannerLoadedListener(private val fragment: PublicProfileFragment) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // GONE also frees the container's space in the layout.
        fragment.binding.userProfile.publicProfileUserContent.userBannerContainer.visibility =
            View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }
}
