/*
 * Function object that asks the fragment's view model to add a similar outfit to a collection,
 * tagging the request with the Outfit item type.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter4(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    receiver.viewModel.addToCollection(AddToCollectionFragment.Companion.ItemType.Outfit, outfit.id)
  }
}
