/*
 * Applies a reaction chosen in the reactions request flow to the main outfit, only for results
 * under the outfit reaction key.
 */
package io.jalroren.flows.outfitFlow

import android.os.Bundle
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel

internal class OutfitFragmentReactionsResult(
    private val fragment: OutfitFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.outfitReactionRequestEndKey) {
            val reactionsClick: UiReactionDescriptionModel? = ReactionRequestFragment.getReactionsClickResult(result)
            // A result with no reaction click is ignored.
            if (reactionsClick != null) {
                // The outfit data is read as it stands when the result arrives, not when the
                // request was made.
                fragment.viewModel.updateReactions(fragment.viewModel.outfitData.value, reactionsClick)
            }
        }
    }
}
