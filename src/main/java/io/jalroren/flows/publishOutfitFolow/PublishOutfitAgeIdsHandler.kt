/*
 * Forwards each selected age id list to the fragment's view model.
 */
package io.jalroren.flows.publishOutfitFolow

class PublishOutfitAgeIdsHandler(private val fragment: PublishOutfitFragment) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        fragment.viewModel.onAgeChanged(ids)
    }
}
