/*
 * Wraps the collection endpoints so callers get parsed models or an exception. Each suspend call
 * returns the response body when the HTTP call succeeded. It throws a Throwable with the raw
 * response message when the call failed or the body is null. The description also gets isLiked set
 * from the shared view model's liked collection ids.
 */
package io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data

import io.jalroren.SharedViewModel
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionProductPage
import toothpick.InjectConstructor

@InjectConstructor
class ViewCollectionRepo(
    private val endpoints: ICollectionEndpoints,
    private val sharedViewModel: SharedViewModel
) {
    suspend fun getCollectionDescription(collectionId: Int): CollectionDescription = endpoints.getCollection(collectionId).let { response ->
        (if (response.isSuccessful) {
            response.body()?.let {
                // isLiked is true only when likes data is loaded and contains this id; null likes
                // data gives false.
                with(CollectionDescription) { it.toCollectionDescription() }.let { description ->
                    description.copy(
                        isLiked = sharedViewModel.likesData.value?.collections?.contains(description.id) == true
                    )
                }
            }
        } else {
            null
        }) ?: throw Throwable(response.raw().message)
    }

    /**
     * page and pageSize go straight to the endpoint; the page source sends 1 first, then
     * increments by one.
     */
    suspend fun getProductsFromCollection(collectionId: Int, page: Int, pageSize: Int): CollectionProductPage =
        endpoints.getProductsFromCollection(collectionId, page, pageSize).let { response ->
            (if (response.isSuccessful) {
                response.body()
            } else {
                null
            }) ?: throw Throwable(response.raw().message)
        }
}
