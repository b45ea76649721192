/*
 * Function object that forwards a similar outfit's id to the fragment's view model through
 * onSimilarCommentClicked; no other outfit field is used.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitsAdapter5(
    private val receiver: OutfitFragment
): (io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi) -> kotlin.Unit {
  public final override fun invoke(outfit: FeedOutfitUi): Unit {
    receiver.viewModel.onSimilarCommentClicked(outfit.id)
  }
}
