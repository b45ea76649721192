/*
 * Forwards each selected season id list to the fragment's view model.
 */
package io.jalroren.flows.publishOutfitFolow

class PublishOutfitSeasonIdsHandler(private val fragment: PublishOutfitFragment) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        fragment.viewModel.onSeasonChanged(ids)
    }
}
