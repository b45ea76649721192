/*
 * Glide listener for an avatar load: when a drawable arrives, it tints the SafeImageView's
 * background with the alabaster color, and a failed load leaves the view unchanged. Both callbacks
 * return false, so Glide still hands the result to its target as usual.
 */
package io.jalroren.flows.profileFlow

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.jalroren.R
import io.jalroren.customViews.SafeImageView

class PublicProfileAvatarLoadedListener(private val view: SafeImageView) :
    RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // The null theme resolves the color resource without theme attributes.
        view.backgroundTintList =
            ColorStateList.valueOf(view.resources.getColor(R.color.alabaster, null))
        return false
    }
}
