/*
 * Forwards each selected event id list to the fragment's view model.
 */
package io.jalroren.flows.publishOutfitFolow

class PublishOutfitEventIdsHandler(private val fragment: PublishOutfitFragment) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        fragment.viewModel.onEventChanged(ids)
    }
}
