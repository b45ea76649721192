/*
 * Applies a reaction chosen in the reactions request flow to one of the similar outfits rather
 * than the main one. The result names the outfit by id, and its reactions data is found in the
 * similar outfits adapter before the view model updates it.
 */
package io.jalroren.flows.outfitFlow

import android.os.Bundle
import androidx.paging.PagedListAdapter
import io.jalroren.flows.reactionsRequestFlow.IReactionManager
import io.jalroren.flows.reactionsRequestFlow.ReactionRequestFragment
import io.jalroren.flows.reactionsRequestFlow.ReactionsData
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel

internal class OutfitFragmentSimilarReactionsResult(
    private val fragment: OutfitFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.similarOutfitReactionRequestEndKey) {
            val reactionsClick: UiReactionDescriptionModel? = ReactionRequestFragment.getReactionsClickResult(result)
            if (reactionsClick != null) {
                // The adapter is cast to a paged adapter of ReactionsData so IReactionManager can
                // search its items by outfit id.
                fragment.viewModel.updateReactions(
                    IReactionManager.getReactionDataById(
                        fragment.similarOutfitsAdapter as PagedListAdapter<ReactionsData, *>,
                        ReactionRequestFragment.getReactionOutfitId(result)
                    ),
                    reactionsClick
                )
            }
        }
    }
}
