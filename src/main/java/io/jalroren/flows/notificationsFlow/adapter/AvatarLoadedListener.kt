/*
 * Glide listener for avatar loads that clears the image view's background once the image arrives.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class AvatarLoadedListener(
    private val imageView: ImageView
): RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        // Returning false here and below leaves Glide's default handling in place, so the target
        // still receives the drawable on success.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        // Clearing only on success keeps the gradient circle behind the letter drawable when
        // loading fails.
        imageView.background = null
        return false
    }
}
