/*
 * Pages through a collection's items, serving every product page first and then the outfit pages,
 * so a caller can ask for consecutive page numbers without knowing which kind it gets.
 * getCollectionContent picks the source, and loadProducts and loadOutfits turn each response into
 * a UiItemPage. Two fields carry state between calls: isNeedLoadProducts says which phase is
 * active, and productsPageCount shifts outfit page numbers. Call resetLoadData before paging a
 * collection from the start. Failed or bodiless responses throw a Throwable carrying the raw HTTP
 * message.
 */
package io.jalroren.flows.exploreCollectionFollow.data

import io.jalroren.SharedViewModel
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.addToCollectionFollow.data.ICollectionEndpoints
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel
import retrofit2.Response
import toothpick.InjectConstructor

@InjectConstructor
class ExploreCollectionRepo(
    private val endpoints: ICollectionEndpoints,
    private val sharedViewModel: SharedViewModel
) {

    private var productsPageCount = 0
    private var isNeedLoadProducts: Boolean = true

    /**
     * Example: product pages 1 and 2 loaded, page 2 with no next link, leave productsPageCount at
     * 2. A later call with pageNumber 3 then requests outfit page 1.
     */
    suspend fun loadOutfits(collectionId: Int, pageNumber: Int, pageSize: Int): UiItemPage {
        // Outfit pages follow the product pages, so the page number is shifted by the product pages already loaded
        val response =
            endpoints.getOutfitsFromCollection(collectionId, pageNumber - productsPageCount, pageSize)
        if (response.isSuccessful) {
            return response.body()?.let { responseOutfitPage ->
                val count = responseOutfitPage.count
                val next = responseOutfitPage.next
                val previous = responseOutfitPage.previous
                val results = responseOutfitPage.outfits

                val outfitList =
                    results.map { responseOutfit ->
                        val likes = sharedViewModel.likesData.value?.outfits ?: emptyList()

                        // The original URL wins over the image key; with neither, the preview URL
                        // is just the size suffix.
                        val src = responseOutfit.imageOriginalUrl ?: responseOutfit.imageKey ?: ""

                        OutfitUiModel(
                            id = responseOutfit.id ?: 0,
                            title = responseOutfit.title ?: "",
                            imagePreviewUrl = "$src/fit-in/0x450",
                            creator = responseOutfit.user?.username ?: "",
                            likesCount = responseOutfit.likesCount ?: 0,
                            commentsCount = 0,
                            isLiked = responseOutfit.id in likes
                        )
                    }

                UiItemPage(
                    count,
                    next,
                    previous,
                    outfitList
                )
            } ?: throw Throwable(response.raw().message)
        } else {
            throw Throwable(response.raw().message)
        }
    }

    suspend fun loadProducts(collectionId: Int, pageNumber: Int, pageSize: Int): UiItemPage {
        val response = endpoints.getProductsFromCollection(collectionId, pageNumber, pageSize)
        if (response.isSuccessful) {
            return response.body()?.let { responseProductPage ->
                productsPageCount++

                val count = responseProductPage.count

                // A missing next link ends the product phase, so the following call goes to
                // outfits. The page itself reports next as "".
                val next = responseProductPage.next ?: run {
                    isNeedLoadProducts = false;
                    ""
                }
                val previous = responseProductPage.previous
                val results = responseProductPage.products
                val listProducts = results.map { responseProduct ->
                    val likes = sharedViewModel.likesData.value?.products ?: emptyList()
                    with(OutfitUiProduct) { responseProduct.toOutfitUiProduct(likes) }
                }
                UiItemPage(
                    count,
                    next,
                    previous,
                    listProducts
                )
            } ?: throw Throwable(response.raw().message)
        } else {
            throw Throwable(response.raw().message)
        }
    }

    /**
     * Returns false on an HTTP error instead of throwing. Network exceptions from the endpoint
     * still propagate.
     */
    suspend fun removeItemFromCollection(collectionId: Int, itemId: Int, type: AddToCollectionFragment.Companion.ItemType): Boolean {
        return when (type) {
            AddToCollectionFragment.Companion.ItemType.Product -> {
                val response = endpoints.removeProductFromCollection(collectionId, itemId)
                response.isSuccessful
            }
            AddToCollectionFragment.Companion.ItemType.Outfit -> {
                val response = endpoints.removeOutfitFromCollection(collectionId, itemId)
                response.isSuccessful
            }
        }
    }

    // Loads products first; once a product page comes back empty, switches to outfits
    suspend fun getCollectionContent(
        collectionId: Int, pageNumber: Int, pageSize: Int
    ): UiItemPage {
        return if (isNeedLoadProducts) {
            loadProducts(collectionId, pageNumber, pageSize).also {
                // An empty product page is swapped for the outfit page. The counter is cleared
                // first, so that outfit request uses pageNumber unshifted.
                if (it.content.isEmpty()) {
                    isNeedLoadProducts = false
                    productsPageCount = 0
                    return loadOutfits(collectionId, pageNumber, pageSize)
                }
            }
        } else {
            loadOutfits(collectionId, pageNumber, pageSize)
        }

    }

    /**
     * Puts the repo back into the product phase with no shift. Without this, a repo that reached
     * the outfit phase stays there for every later collection.
     */
    fun resetLoadData() {
        isNeedLoadProducts = true
        productsPageCount = 0
    }
}
