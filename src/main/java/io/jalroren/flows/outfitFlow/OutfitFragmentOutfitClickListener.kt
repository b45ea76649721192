/*
 * Acts on the UiOutfit captured at construction: classId 0 requests the opposite of its isLiked as
 * it was then, and any other id shares its original image URL along with its id.
 */
package io.jalroren.flows.outfitFlow

import android.view.View

import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit

class OutfitFragmentOutfitClickListener(
    private val fragment: OutfitFragment,
    private val outfit: UiOutfit,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(classId) {
            0 -> {
                fragment.viewModel.setOutfitLikedState(outfit.id, !outfit.isLiked)
            }
            else -> {
                fragment.viewModel.shareOutfit(outfit.imageOriginalUrl, outfit.id)
            }
        }
    }
}
