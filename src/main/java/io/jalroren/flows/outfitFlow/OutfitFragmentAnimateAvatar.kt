/*
 * Plays the new-reaction animation on an avatar image, as a function value that can be passed
 * around.
 */
package io.jalroren.flows.outfitFlow

import android.widget.ImageView
import io.jalroren.flows.reactionsRequestFlow.animateAsNewReaction

internal object OutfitFragmentAnimateAvatar: (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        view.animateAsNewReaction()
    }
}
