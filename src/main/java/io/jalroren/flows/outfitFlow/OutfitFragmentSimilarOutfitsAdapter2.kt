/*
 * Function object that forwards a like toggle for one similar outfit to the fragment's view model.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter2(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    // Sends the inverse of isLiked, so true becomes false.
    receiver.viewModel.setOutfitLikedState(outfit.id, !outfit.isLiked)
  }
}
