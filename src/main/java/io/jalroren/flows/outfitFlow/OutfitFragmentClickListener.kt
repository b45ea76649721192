/*
 * Sends a click to one OutfitFragment action chosen by the classId fixed at construction, so one
 * listener class serves several views; ids 1 to 3 all call onCommentClicked.
 */
package io.jalroren.flows.outfitFlow

import android.view.View

class OutfitFragmentClickListener(private val fragment: OutfitFragment, private val classId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) = when (classId) {
        0 -> fragment.viewModel.onFollowClicked()
        1 -> fragment.onCommentClicked()
        2 -> fragment.onCommentClicked()
        3 -> fragment.onCommentClicked()
        4 -> fragment.viewModel.onCreatorClicked()
        5 -> fragment.viewModel.onBottomMenuRequest()
        6 -> fragment.router.moveBack()
        7 -> fragment.viewModel.onRemixClicked()
        // Ids 8 and up, plus any negative id, pass outfitReactionRequestEndKey as read at click
        // time, not at construction.
        8 -> fragment.viewModel.onReactionsClicked(fragment.viewModel.outfitReactionRequestEndKey)
        else -> fragment.viewModel.reactionRequest(fragment.viewModel.outfitReactionRequestEndKey)
    }
}
