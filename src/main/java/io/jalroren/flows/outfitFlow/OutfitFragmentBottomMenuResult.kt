/*
 * Handles the outfit screen's bottom menu result by mapping the chosen item's string resource id
 * to one action: adding the outfit to a collection, saving its image, or reporting it. Results
 * under any other request key, and unknown item ids, are ignored.
 */
package io.jalroren.flows.outfitFlow

import android.content.ActivityNotFoundException
import android.os.Bundle
import io.jalroren.R
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.bottomMenu.BottomMenuFragment

internal class OutfitFragmentBottomMenuResult(
    private val fragment: OutfitFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.bottomMenuKey) {
            when (BottomMenuFragment.getMenuItemId(result)) {
                R.string.outfit_fragment_bottom_menu_collection_option -> {
                    fragment.viewModel.addToCollection(AddToCollectionFragment.Companion.ItemType.Outfit, null)
                }
                R.string.outfit_fragment_bottom_menu_download_option -> {
                    // Nothing happens while the view model has no image file name.
                    fragment.viewModel.outfitImageFileName?.let {
                        // The exit animation is switched off before the save picker opens and
                        // switched back on only when no activity can handle the launch.
                        fragment.exitAnimationEnabled = false
                        try {
                            fragment.saveOutfitImage.launch(it)
                        } catch (e: ActivityNotFoundException) {
                            fragment.exitAnimationEnabled = true
                            e.printStackTrace()
                        }
                    }
                }
                R.string.outfit_fragment_bottom_menu_report_option -> {
                    fragment.viewModel.reportOutfit()
                }
            }

        }
    }
}
