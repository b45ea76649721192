/*
 * Function object that hands a tapped commentator's comment to the outfit screen's view model.
 */
package io.jalroren.flows.outfitFlow

import io.jalroren.flows.commentOutfitFollow.data.models.UiComment

internal class OutfitFragmentCommentatorClick(
    private val receiver: OutfitFragment
): (UiComment) -> Unit {
    override fun invoke(comment: UiComment) {
        receiver.viewModel.onCommentatorClicked(comment)
    }
}
