/*
 * Glide listener for the main outfit image that ties the image load to the fragment's postponed
 * enter transition. On failure it starts the transition at once and asks the view model to load
 * the outfit. On success it sets the drawable and defers both steps until after layout.
 */
package io.jalroren.flows.outfitFlow

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.jalroren.customViews.SafeImageView
import io.jalroren.flows.outfitFeedFlow.data.models.LoadOutfitData

class OutfitFragmentImageLoadListener(
    private val fragment: OutfitFragment,
    private val targetView: SafeImageView,
    private val data: LoadOutfitData
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Starting the transition here too keeps the screen from waiting on an image that never
        // came.
        fragment.startPostponedEnterTransition()
        fragment.viewModel.loadOutfit()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        targetView.setImageDrawable(resource)
        // Running after layout lets OutfitFragmentPostponedEnterTransition read the image's final
        // on-screen bounds.
        with(fragment) { targetView.invokeAfterLayout(
            0,
            OutfitFragmentPostponedEnterTransition(fragment, data, this@OutfitFragmentImageLoadListener, targetView)
        ) }
        return false
    }
}
