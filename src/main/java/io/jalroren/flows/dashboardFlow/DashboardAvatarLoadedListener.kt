/*
 * Glide request listener for an avatar image view. On a successful load it tints the view's
 * background with the alabaster color, and on a failed load it changes nothing.
 */
package io.jalroren.flows.dashboardFlow

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.jalroren.R
import io.jalroren.customViews.SafeImageView

internal class DashboardAvatarLoadedListener(private val view: SafeImageView): RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.backgroundTintList = ColorStateList.valueOf(view.resources.getColor(R.color.alabaster, null))
        // Returning false lets Glide go on and set the resource on the target itself.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide run the target's own failure handling.
        return false
    }


}
