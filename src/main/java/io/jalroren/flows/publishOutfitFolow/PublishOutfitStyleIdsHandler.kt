/*
 * Forwards each selected style id list to the fragment's view model.
 */
package io.jalroren.flows.publishOutfitFolow

class PublishOutfitStyleIdsHandler(private val fragment: PublishOutfitFragment) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        fragment.viewModel.onStyleChanged(ids)
    }
}
