/*
 * Glide listener for an avatar ImageView. On a successful load it clears the view's background,
 * and on failure it changes nothing. Both callbacks return false, so Glide still delivers the
 * result to the target itself.
 */
package io.jalroren.flows.outfitFlow.lastCommentsAdapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class AvatarLoadedListener(
    private val imageView: ImageView
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Drops the gradient circle that the comment row sets as a placeholder, so only the loaded
        // avatar remains visible.
        imageView.background = null
        return false
    }

}
