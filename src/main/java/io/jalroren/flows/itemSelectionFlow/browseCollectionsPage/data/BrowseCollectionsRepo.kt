/*
 * Loads one page of collections for the chosen tab and drops every collection that has no
 * products. Pages that end up empty after that filter are skipped by requesting the following
 * page, until a non-empty page or the last page is reached. For the MyList tab, the first
 * conclusive response also records in LiveData whether the user has any collection. A failed
 * response or a missing body throws a Throwable carrying the response message.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.jalroren.SharedViewModel
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment.Companion.CollectionsTab
import toothpick.InjectConstructor

@InjectConstructor
class BrowseCollectionsRepo(private val endpoints: ICollectionEndpoints,
                            private val sharedViewModel: SharedViewModel
) {

    companion object {
        private val HEADERS = mapOf("Accept" to "version=1.3")

        // Keeps only collections that contain at least one product
        private fun removeOutfitsOnly(collectionsPage: CollectionsPage): CollectionsPage {
            // Collections whose products list is null or empty are removed; other page fields are
            // kept by copy.
            val collectionDataList = collectionsPage.collectionData.filter { !it.products.isNullOrEmpty() }
            return collectionsPage.copy(collectionData = collectionDataList)
        }
    }

    /**
     * Stays null until a MyList page settles the answer, and is never reset afterwards.
     */
    private val _isUserHasCollection = MutableLiveData<Boolean>()
    val isUserHasCollection: LiveData<Boolean> = _isUserHasCollection

    // Pages that filter down to nothing are skipped while a next page exists
    suspend fun getCollections(pageNumber: Int,
                               pageSize: Int,
                               query: String,
                               tab: BrowseCollectionsFragment.Companion.CollectionsTab
    ): CollectionsPage {
        // Starts at the requested page and moves forward each time a filtered page is skipped.
        var nextPageId = pageNumber
        when (tab) {
            CollectionsTab.MyList -> while (true) {
                // A non-empty query searches instead of paging, so pageSize and nextPageId are
                // unused. The returned list is wrapped in a CollectionsPage whose first argument
                // is the list's size.
                if (query.isNotEmpty()) {
                    val res = endpoints.searchCollections(query)
                    if (res.isSuccessful) {
                        val collectionsPage = res.body()
                            ?: throw Throwable(res.message())
                        return removeOutfitsOnly(CollectionsPage(collectionsPage.size, collectionData = collectionsPage))
                    }
                    throw Throwable(res.message())
                }

                val res = endpoints.getCollections(nextPageId, pageSize)
                // Incremented before the result is checked, so a skipped page leads to the next
                // one: page 3 filtering to empty with a next link requests page 4.
                nextPageId++

                if (res.isSuccessful) {
                    val collectionsPage = res.body()
                        ?: throw Throwable(res.message())
                    val filteredCollections = removeOutfitsOnly(collectionsPage)

                    // Set only once. A first page that is empty after filtering but has a next
                    // link leaves it null, so a later page decides it.
                    if (_isUserHasCollection.value == null) {
                        if ((filteredCollections.collectionData == null || filteredCollections.collectionData.isEmpty()) && filteredCollections.next == null)
                            _isUserHasCollection.value = false
                        else if (filteredCollections.collectionData.isNotEmpty())
                            _isUserHasCollection.value = true
                    }

                    // Returns the first page with products, or the last page even if it is empty.
                    if (filteredCollections.collectionData.isNotEmpty() || filteredCollections.next == null) return filteredCollections
                }
                else throw Throwable(res.message())
            }
            CollectionsTab.MyLiked -> while (true) {
                // A null userName is sent as an empty string.
                val userName = sharedViewModel.userName ?: ""
                val res = endpoints.getLikedCollections(userName, nextPageId, pageSize)
                if (res.isSuccessful) {
                    val collectionsPage = res.body()
                        ?: throw Throwable(res.message())
                    val collectionsPageFiltered = removeOutfitsOnly(collectionsPage)
                    if (collectionsPageFiltered.collectionData.isNotEmpty() || collectionsPageFiltered.next == null) return collectionsPageFiltered
                    // Advanced only when the loop continues to another page.
                    nextPageId++
                }
                else throw Throwable(res.message())
            }
            CollectionsTab.Discover -> while (true) {
                // On this tab the query is passed along with the paging arguments.
                val res = endpoints.getCollectionsFeed(nextPageId, pageSize, query)
                if (res.isSuccessful) {
                    val collectionsPage = res.body()
                        ?: throw Throwable(res.message())
                    val collectionsPageFiltered = removeOutfitsOnly(collectionsPage)
                    if (collectionsPageFiltered.collectionData.isNotEmpty() || collectionsPageFiltered.next == null) return collectionsPageFiltered
                    nextPageId++
                }
                else throw Throwable(res.message())
            }
        }
    }

}
