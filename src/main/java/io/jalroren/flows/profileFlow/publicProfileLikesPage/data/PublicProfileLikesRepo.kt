/*
 * Loads one page of a user's liked products, outfits or collections and converts it into a
 * UiItemPage. getLikedContent picks a loader by content type. Each loader calls its endpoint,
 * copies count, next and previous, and maps every item to a UI model. Each item is marked liked or
 * not from the id lists in sharedViewModel.likesData. An unsuccessful response or an empty body
 * throws a Throwable with the response message, so callers must catch it.
 */
package io.jalroren.flows.profileFlow.publicProfileLikesPage.data

import io.jalroren.SharedViewModel
import io.jalroren.data.models.LikesData
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.profileFlow.publicProfileLikesPage.PublicProfileLikesFragment
import toothpick.InjectConstructor

@InjectConstructor
class PublicProfileLikesRepo(private val endpoints: IPublicProfileLikedEndpoints,
                             private val sharedViewModel: SharedViewModel) {

    suspend fun loadLoadLikedCollections(limit: Int,
                                         offset: Int,
                                         userId: String): UiItemPage {
        // The endpoint takes userId first, while this method takes it last.
        val response = endpoints.getLikedCollections(userId, limit, offset)
        // If the body is present, the let block returns from the method. Execution falls through
        // to the throw only when the call failed or the body is null.
        if (response.isSuccessful)
            //CollectionsPage
            response.body()?.let { collectionsPage ->
                for (collection in collectionsPage.collectionData) {
                    // The liked list is read again for each collection. If likesData holds null,
                    // every collection gets isLiked = false.
                    val likedCollections =
                        (sharedViewModel.likesData.value as LikesData?)?.collections ?: emptyList()
                    // This sets the flag on the response objects themselves before mapping, so
                    // toCollectionDescription reads the updated value.
                    collection.isLiked = collection.id in likedCollections
                }
                return UiItemPage(
                    count = collectionsPage.count,
                    next = collectionsPage.next,
                    previous = collectionsPage.previous,
                    content = collectionsPage.collectionData.map {
                        // with(CollectionDescription) brings the companion's
                        // toCollectionDescription extension into scope.
                        with(CollectionDescription) {
                            it.toCollectionDescription()
                        }
                    }
                )
            }
        // The message comes from the HTTP response, so a successful call with an empty body also
        // ends here.
        throw Throwable(message = response.message())
    }

    suspend fun loadLoadLikedOutfits(limit: Int,
                                     offset: Int,
                                     userId: String): UiItemPage {
        val response = endpoints.getLikedOutfits(userId, limit, offset)
        if (response.isSuccessful)
            //PublicProfileDesignsPage
            response.body()?.let { outfitsPage ->
                return UiItemPage(
                    count = outfitsPage.count,
                    next = outfitsPage.next,
                    previous = outfitsPage.previous,
                    content = outfitsPage.designs.map {
                        val likedOutfits =
                            (sharedViewModel.likesData.value as LikesData?)?.outfits ?: emptyList()
                        // Outfits are not flagged in place like collections. The liked outfit ids
                        // are passed to toDesignsUiModel, which decides the flag.
                        with(DesignsUiModel) { it.toDesignsUiModel(likedOutfits) }
                    }
                )
            }
        throw Throwable(message = response.message())
    }

    suspend fun loadLoadLikedProducts(limit: Int,
                                      offset: Int,
                                      userId: String): UiItemPage {
        val response = endpoints.getLikedProducts(userId, limit, offset)
        if (response.isSuccessful)
            //CollectionProductPage
            response.body()?.let { productsPage ->
                return UiItemPage(
                    count = productsPage.count,
                    next = productsPage.next,
                    previous = productsPage.previous,
                    content = productsPage.products.map {
                        val likedProducts =
                            (sharedViewModel.likesData.value as LikesData?)?.products ?: emptyList()
                        // As with outfits, the liked product ids are handed to the mapper rather
                        // than set on the response.
                        with(OutfitUiProduct) { it.toOutfitUiProduct(likedProducts) }
                    }
                )
            }
        throw Throwable(message = response.message())
    }

    suspend fun getLikedContent(type: PublicProfileLikesFragment.Companion.ContentType,
                                userId: String,
                                limit: Int,
                                offset: Int): UiItemPage {
        // This when is used as an expression without an else, so any new ContentType value needs
        // its own branch here.
        return when (type) {
            PublicProfileLikesFragment.Companion.ContentType.Products -> loadLoadLikedProducts(
                limit,
                offset,
                userId
            )
            PublicProfileLikesFragment.Companion.ContentType.Outfits -> loadLoadLikedOutfits(
                limit,
                offset,
                userId
            )
            PublicProfileLikesFragment.Companion.ContentType.Collections -> loadLoadLikedCollections(
                limit,
                offset,
                userId
            )
        }
    }

}
