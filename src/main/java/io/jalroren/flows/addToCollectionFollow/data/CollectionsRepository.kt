/*
 * Wraps the collection endpoints so that callers get either a result or a thrown Throwable
 * carrying the raw HTTP message. Each method picks an endpoint by item type, or by whether a
 * search term is given. It then requires a successful response with a non-null body and throws
 * otherwise.
 */
package io.jalroren.flows.addToCollectionFollow.data

import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment.Companion.ItemType
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage
import io.jalroren.flows.addToCollectionFollow.data.models.NewCollectionData
import io.jalroren.flows.addToCollectionFollow.data.models.OutfitIdData
import io.jalroren.flows.addToCollectionFollow.data.models.ProductIdData

import toothpick.InjectConstructor

@InjectConstructor
class CollectionsRepository(private val endpoints: ICollectionEndpoints) {
    /**
     * Returns true only when the call succeeds with a body. It never returns false, so the thrown
     * Throwable is the only sign of failure.
     */
    suspend fun addToCollection(collectionId: Int, id: Int, type: ItemType) : Boolean {
        val response = when (type) {
            ItemType.Product -> endpoints.addProductsToCollection(collectionId, ProductIdData(id))
            ItemType.Outfit -> endpoints.addOutfitsToCollection(collectionId, OutfitIdData(id))
        }
        if (response.isSuccessful && response.body() != null) return true
        else throw Throwable(response.raw().message)
    }

    suspend fun createCollection(title: String, id: Int, type: ItemType) : Boolean {
        val response = when (type) {
            // The new collection starts with the single id in the list that matches its type, and
            // the other list is empty. The second argument is passed as an empty string.
            ItemType.Product -> endpoints.createCollection(NewCollectionData(title, "", listOf(id), emptyList()))
            ItemType.Outfit -> endpoints.createCollection(NewCollectionData(title, "", emptyList(), listOf(id)))
        }
        if (response.isSuccessful && response.body() != null) return true
        else throw Throwable(response.raw().message)
    }

    suspend fun getCollections(skip: Int, take: Int, term: String) : CollectionsPage{
        return when {
            // An empty term lists collections paged by skip and take. Any other term calls search,
            // which takes neither skip nor take.
            term.isEmpty() -> {
                val response = endpoints.getCollections(skip, take)
                if (response.isSuccessful && response.body() != null) response.body()!!
                else throw Throwable(response.raw().message)
            }
            else -> {
                val response = endpoints.searchCollections(term)
                if (response.isSuccessful && response.body() != null)
                    // Search returns a plain list, which is wrapped as a page with the list size
                    // first and two nulls. For example, three hits give CollectionsPage(3, null,
                    // null, hits).
                    response.body()!!.let { CollectionsPage(it.size, null, null, it) }
                else throw Throwable(response.raw().message)
            }
        }
    }
}
