/*
 * Glide listener for an avatar load that clears the view's background once the image arrives and
 * leaves it untouched when loading fails.
 */
package io.jalroren.flows.outfitFlow

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.jalroren.customViews.SafeImageView

class OutfitFragmentAvatarLoadedListener(
    private val view: SafeImageView
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its usual failure handling.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Clearing here means the background shows only until a drawable exists; returning false
        // still lets Glide set it on the target.
        view.background = null
        return false
    }
}
