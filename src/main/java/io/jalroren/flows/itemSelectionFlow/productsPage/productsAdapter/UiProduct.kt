/*
 * Holds the display form of a product and converts liked, catalogue and reload products into it.
 * Each converter picks a preview and a full image URL, appends fixed parameters, and formats the
 * price as a currency sign plus a rounded whole number. Recycler identity and content checks both
 * use data-class equality over the constructor fields, including isSelected and isLiked.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter

import io.jalroren.SharedViewModel
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadProduct
import io.jalroren.flows.itemSelectionFlow.likesPage.data.models.LikedProduct
import io.jalroren.flows.itemSelectionFlow.productsPage.data.models.Product
import kotlin.math.roundToInt

/**
 * Внутренний продукт UI.
 */
data class UiProduct(
    override val id: Int,
    val imagePreviewUrl: String,
    val imageUrl: String,
    val productName: String,
    val productPrice: String,
    val backgroundPreRemoved: Boolean = false,
    var isSelected: Boolean = false,
    override var isLiked: Boolean = false
) : UiRecyclerItem, SharedViewModel.ItemSupportedLike {

    /**
     * Always null here; ProductsAdapter takes its stable id from id instead.
     */
    override val uiRecyclerItemId: Long?
        get() = null
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; a change in likes
     * count alone does not make two items differ.
     */
    override var likesCount: Int = 0

    val isHasPreview: Boolean
        get() = imagePreviewUrl.isNotEmpty()

    /**
     * Because equality includes isSelected and isLiked, toggling either makes DiffUtil see a
     * different item, not a changed one.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean =
        newItem is UiProduct && newItem == this

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean = newItem == this

    companion object {

        private const val URL_IMG_DISPLAY_PARAMS = "/trim/fit-in/0x900/filters:png,sharpen(1,0,true)"
        private const val URL_IMG_PREVIEW_PARAMS = "/trim/fit-in/0x200/filters:sharpen(1,0,true)"

        fun LikedProduct.toUiProduct(): UiProduct {
            // The preview prefers image and the full view prefers imageOriginalUrl, each falling
            // back to the other. If both are null, the URL stays empty and isHasPreview is false.
            val imagePreviewUrl = image ?: imageOriginalUrl
            val fullImageUrl = imageOriginalUrl ?: image

            return UiProduct(
                id = id,
                imagePreviewUrl = if (imagePreviewUrl == null) {
                    ""
                } else {
                    imagePreviewUrl + URL_IMG_PREVIEW_PARAMS
                },
                imageUrl = if (fullImageUrl == null) {
                    ""
                } else {
                    fullImageUrl + URL_IMG_DISPLAY_PARAMS
                },
                productName = brand ?: "",
                productPrice = getCurrencySign(priceCurrency) + this.price.toDouble().roundToInt(),
                isLiked = true,
                backgroundPreRemoved = backgroundPreRemoved ?: false
            )
        }

        fun Product.toUiProduct(likedItemIds: List<Int>): UiProduct {
            val imagePreviewUrl = imageUrl ?: imageOriginalUrl
            val fullImageUrl = imageOriginalUrl ?: imageUrl

            return UiProduct(
                id = id,
                imagePreviewUrl = if (imagePreviewUrl == null) {
                    ""
                } else {
                    imagePreviewUrl + URL_IMG_PREVIEW_PARAMS
                },
                imageUrl = if (fullImageUrl == null) {
                    ""
                } else {
                    fullImageUrl + URL_IMG_DISPLAY_PARAMS
                },
                productName = brand ?: "",
                productPrice = getCurrencySign(this.priceCurrency) + this.price.toDouble().roundToInt(),
                isLiked = id in likedItemIds,
                backgroundPreRemoved = backgroundPreRemoved ?: false
            )
        }

        fun ReloadProduct.toUiProduct(likedItemIds: List<Int>): UiProduct {
            val imagePreviewUrl = image ?: imageOriginalUrl
            val fullImageUrl = imageOriginalUrl ?: image

            return UiProduct(
                id = id ?: 0,
                imagePreviewUrl = if (imagePreviewUrl == null) {
                    ""
                } else {
                    imagePreviewUrl + URL_IMG_PREVIEW_PARAMS
                },
                imageUrl = if (fullImageUrl == null) {
                    ""
                } else {
                    fullImageUrl + URL_IMG_DISPLAY_PARAMS
                },
                productName = brand ?: "",
                productPrice = (this.priceCurrency?.let { getCurrencySign(it) } ?: "") +
                    (this.price?.toDouble()?.roundToInt() ?: 0),
                isLiked = likedItemIds.contains(this.id),
                backgroundPreRemoved = backgroundPreRemoved ?: false
            )
        }
    }
}
