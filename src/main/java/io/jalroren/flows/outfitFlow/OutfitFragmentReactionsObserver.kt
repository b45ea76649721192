/*
 * Opens the reactions flow for one outfit when a show-all event arrives and the outfit has recent
 * reactions.
 */
package io.jalroren.flows.outfitFlow

import androidx.lifecycle.Observer
import io.jalroren.base.utils.Event
import io.jalroren.flows.outfitFlow.data.models.ui.UiOutfit

class OutfitFragmentReactionsObserver(
    private val fragment: OutfitFragment,
    private val outfit: UiOutfit
) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        // getContentIfNotHandled makes each event act at most once; false or handled events do
        // nothing.
        event?.getContentIfNotHandled()?.let { showAll ->
            if (!showAll) return@let
            if (outfit.lastReactions.isNotEmpty()) {
                fragment.viewModel.onReactionsClicked(fragment.viewModel.outfitReactionRequestEndKey)
            }
        }
    }
}
