/*
 * Function object that calls reactionRequest on the fragment's view model with the outfit id and
 * the view model's similarOutfitReactionRequestEndKey.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter6(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    receiver.viewModel.reactionRequest(outfit.id, receiver.viewModel.similarOutfitReactionRequestEndKey)
  }
}
