/*
 * Function object that passes the outfit id and similarOutfitReactionRequestEndKey, read from the
 * fragment's view model on each call, to onReactionsClicked.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter7(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    receiver.viewModel.onReactionsClicked(outfit.id, receiver.viewModel.similarOutfitReactionRequestEndKey)
  }
}
