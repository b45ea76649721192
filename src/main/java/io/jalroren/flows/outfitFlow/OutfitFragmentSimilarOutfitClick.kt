/*
 * Turns a tapped similar outfit into load data through SharedViewModel's conversion and passes it
 * to the view model.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.SharedViewModel
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi

internal class OutfitFragmentSimilarOutfitClick(
    private val receiver: OutfitFragment
): (FeedOutfitUi) -> Unit {
    override fun invoke(ui: FeedOutfitUi) {
        receiver.viewModel.onSimilarOutfitClicked(
            with(SharedViewModel) { ui.toLoadOutfitData() }
        )
    }

}
