/*
 * Loads product data over the endpoints and maps response bodies into UI models, checking every
 * response before its body is read. getIdeas turns each auto-outfit into a canvas draft: it picks
 * a template for the outfit's wearable, then fills that template's slots with the outfit's
 * products as stickers. getProduct and getSimilarProducts convert products using the liked
 * products currently held by the shared view model, so the UI models carry like state.
 */
package io.jalroren.flows.productFlow.data

import android.content.Context
import io.jalroren.SharedViewModel
import io.jalroren.base.utils.checkAndThrowIfNeed
import io.jalroren.base.utils.runSuspend
import io.jalroren.customViews.canvas.views.models.CanvasDraft
import io.jalroren.customViews.canvas.views.models.StickerData
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.productsPage.ProductsFragment
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct.Companion.toOutfitUiProduct
import io.jalroren.flows.productFlow.data.models.AutoOutfit.Companion.getProducts
import io.jalroren.flows.productFlow.data.models.Template
import toothpick.InjectConstructor

@InjectConstructor
class ProductRepository(
    private val endpoints: IProductEndpoints,
    private val sharedViewModel: SharedViewModel,
    private val context: Context
) {
    /**
     * Returns null when the body or its autoOutfits is null; mapNotNull drops any outfit with no
     * wearable, no matching template, no products or no placed sticker.
     */
    suspend fun getIdeas(productId: Int): List<CanvasDraft>? {
        val response = endpoints.getAllAutoOutfits(productId)
        response.checkAndThrowIfNeed(context, true)
        return response.body()?.autoOutfits?.runSuspend {
            mapNotNull {
                // When this is null, the exact-count search never matches, and both fallbacks
                // compare slot counts against 0.
                val itemProducts = it.getProducts()
                // Exact slot count first, then the nearest larger template, then the nearest smaller one
                val template =
                    it.wearable?.let { wearable ->
                        Template.values().sortedBy { it.id }
                            .find { template ->
                                template.wearable == wearable && template.slots.size == itemProducts?.size
                            }
                            ?: Template.values().sortedByDescending { it.id }
                                .findLast { template ->
                                    template.wearable == wearable && template.slots.size > (itemProducts?.size ?: 0)
                                }
                            ?: Template.values().sortedBy { it.id }
                                .findLast { template ->
                                    template.wearable == wearable && template.slots.size < (itemProducts?.size ?: 0)
                                }
                    }
                // Among the matches, the larger-template fallback takes the lowest id and the
                // smaller-template fallback takes the highest id. For example, with 3 products and
                // no 3-slot template, it picks the lowest-id template that has more than 3 slots.
                template?.let { t ->
                    val products = it.getProducts()
                    if (products.isNullOrEmpty()) {
                        null
                    } else {
                        val stickersList = mutableListOf<StickerData>()

                        // Slots are filled in ascending layer order. A product whose id is already
                        // on a sticker is filtered out, so non-null ids are placed at most once,
                        // but products with a null id stay available for every slot.
                        t.slots.sortedBy { it.layer }.forEach { slot ->
                            val filteredProducts = products.filter { product ->
                                stickersList.any { product.id != null && it.productData?.id == product.id }.not()
                            }

                            // Tries the slot's category groups in their listed order. If none has
                            // a remaining product, a slot that allows other categories takes the
                            // first remaining product; otherwise the slot stays empty.
                            val stickerProduct = slot.categoryGroups.firstNotNullOfOrNull { group ->
                                filteredProducts.find { it.categoryGroup == group }
                            } ?: run {
                                if (slot.isCanSetOtherCategory) {
                                    filteredProducts.getOrNull(0)
                                } else {
                                    null
                                }
                            }
                            if (stickerProduct != null) {
                                // Prefers the original image, then the regular one, then an empty
                                // string; the sizing and filter path is appended in every case.
                                val imageUrl =
                                    stickerProduct.imageOriginalUrl ?: stickerProduct.imageUrl
                                    ?: ""
                                // zPosition reverses the layer: with 4 slots, layer 1 gets 4 and
                                // layer 4 gets 1.
                                stickersList.add(
                                    StickerData(
                                        productData = ProductsFragment.Companion.SelectedProduct(
                                            stickerProduct.id,
                                            "${imageUrl}/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"
                                        ),
                                        zPosition = t.slots.size - slot.layer + 1,
                                        stickerPlace =
                                            slot.stickerPlace,
                                        showBrokenPlaceholder = true
                                    )
                                )
                            }
                        }
                        if (stickersList.isNotEmpty()) {
                            // A draft is built only when at least one slot received a product.
                            CanvasDraft(0, 0, stickersList.toList())
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }

    suspend fun getProduct(productId: Int): OutfitUiProduct {
        val response = endpoints.getProduct(productId)
        response.checkAndThrowIfNeed(context, true)
        // The non-null assertion throws if the body is null after the check passes.
        return response.body()!!
            .toOutfitUiProduct(sharedViewModel.likesData.value?.products.orEmpty())
    }

    suspend fun getSimilarProducts(orderBy: String?, pageIndex: Int, id: Int?): UiItemPage {
        // A null id returns an empty page with count 0, without making a request.
        if (id == null) return UiItemPage(0, null, null, emptyList())
        val response =
            endpoints.getSimilarProducts(
                id,
                page = orderBy, pageSize = pageIndex
            )
        response.checkAndThrowIfNeed(context, true)
        // Like state comes from the current likesData value; if that is not loaded, products are
        // mapped against an empty list.
        return with(response.body()!!) {
            UiItemPage(
                count = count,
                next = next,
                previous = previous,
                content = products.map { t ->
                    t.toOutfitUiProduct(
                        sharedViewModel.likesData.value?.products.orEmpty()
                    )
                }
            )
        }
    }
}
