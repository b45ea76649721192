package io.jalroren.flows.publishOutfitFolow

/**
 * Forwards selected style ids unchanged; an empty list is passed on as is.
 */
class PublishOutfitStyleIdsHandler(private val fragment: PublishOutfitFragment) : (List<String>) -> Unit {
    override fun invoke(ids: List<String>) {
        fragment.viewModel.onStyleChanged(ids)
    }
}
