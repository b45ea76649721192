/*
 * Builds up to four image URLs per collection for preview thumbnails. getPreviewUrlList fetches
 * the first page of products, or of outfits when there are no products, and repeats the returned
 * URLs to fill four slots. One addPreviewUrls overload sets the list on a CollectionDescription in
 * place. The other returns a copied page whose entries are copies. Each collection costs one
 * request, and these run one after another.
 */
package io.jalroren.flows.addToCollectionFollow.data

import io.jalroren.flows.addToCollectionFollow.data.models.CollectionsPage
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.productFlow.outfitAdapter.OutfitUiModel

const val PREVIEW_PAGE_SIZE = 4
const val REQUESTED_PREVIEW_LIST_SIZE = 4
const val PREVIEW_FIRST_PAGE = 1

suspend fun getPreviewUrlList(data: CollectionContentData, endpoints: ICollectionEndpoints) : List<String> {
    // A missing id yields an empty list without making any request.
    val collectionId = data.id?.toInt() ?: return emptyList()
    return when {
        // Products take precedence, so outfits are used only when the product list is null or
        // empty.
        !data.products.isNullOrEmpty() -> {
            val response = endpoints.getProductsFromCollection(collectionId, PREVIEW_FIRST_PAGE, PREVIEW_PAGE_SIZE)
            // A null body or an unsuccessful status throws with the raw HTTP message.
            val body = response.body()?.takeIf { response.isSuccessful } ?: throw Throwable(response.raw().message)
            val urlList = mutableListOf<String>()
            // Repeats the urls until there are enough to fill the preview
            do urlList.addAll(body.products.map { it.imageUrl ?: it.imageOriginalUrl ?: "" }) while (urlList.isNotEmpty() && urlList.size < REQUESTED_PREVIEW_LIST_SIZE)
            // One URL a becomes [a,a,a,a]. Three URLs a,b,c are added twice and trimmed to
            // [a,b,c,a]. An empty page stays empty because the isNotEmpty check ends the loop.
            // Missing image fields become "".
            urlList.take(REQUESTED_PREVIEW_LIST_SIZE)
        }
        // Outfits use the original URL, falling back to imageKey.
        !data.outfits.isNullOrEmpty() -> {
            val response = endpoints.getOutfitsFromCollection(collectionId, PREVIEW_FIRST_PAGE, PREVIEW_PAGE_SIZE)
            val body = response.body()?.takeIf { response.isSuccessful } ?: throw Throwable(response.raw().message)
            val urlList = mutableListOf<String>()
            // Repeats the urls until there are enough to fill the preview
            do urlList.addAll(body.outfits.map { it.imageOriginalUrl ?: it.imageKey ?: "" }) while (urlList.isNotEmpty() && urlList.size < REQUESTED_PREVIEW_LIST_SIZE)
            urlList.take(REQUESTED_PREVIEW_LIST_SIZE)
        }
        else -> return emptyList()
    }
}
suspend fun addPreviewUrls(description: CollectionDescription, endpoints: ICollectionEndpoints): CollectionDescription {
    // Mutates and returns the same instance.
    description.previewUrls = getPreviewUrlList(description, endpoints)
    return description
}
suspend fun addPreviewUrls(page: CollectionsPage, endpoints: ICollectionEndpoints): CollectionsPage {
    // Leaves the given page unchanged. Any failing request throws and aborts the whole page.
    return page.copy(collectionData = page.collectionData.map { data ->
        data.copy(previewUrls = getPreviewUrlList(data, endpoints))
    })
}
