/*
 * Function object that passes a similar outfit's ownerName, not its id, to the fragment's view
 * model through onSimilarCreatorClicked.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter3(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    receiver.viewModel.onSimilarCreatorClicked(outfit.ownerName)
  }
}
