/*
 * Converts two source product models into one list-item model for products shown in an outfit.
 * Each converter prefers the original image URL over the plain one and appends a fixed sizing
 * suffix. It also formats the rounded price with a currency sign, derives availability, and marks
 * the item liked if its id is in the given list. Recycler diffing relies on data-class equality
 * over every constructor field, including the mutable like and bookmark fields.
 */
package io.jalroren.flows.outfitFlow.data.models.ui

import io.jalroren.SharedViewModel.ItemProduct
import io.jalroren.SharedViewModel.ItemSupportedLike
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.ReloadProduct
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.User
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.getCurrencySign
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadProduct
import kotlin.math.roundToInt

data class OutfitUiProduct(
    override val id: Int,
    val imageUrl: String,
    val originalImageUrl: String,
    val pageUrl: String,
    val productBrand: String?,
    val productPriceWitchCurrency: String,
    val productPrice: Int? = null,
    val seller: String?,
    val user: User?=null,
    val productTitle: String?,
    val isAvailable: Boolean,
    override var likesCount: Int = 0,
    var isBookmarked: Boolean = false,
    override var isLiked: Boolean = false
) : UiRecyclerItem, ItemSupportedLike,ItemProduct {
    override val uiRecyclerItemId: Long?
        get() = null

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        // Data-class equality means a change to likesCount, isLiked or isBookmarked also counts as
        // changed content.
        return newItem == this
    }

    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        // This needs full equality too, so an item whose like count changes is reported as a
        // different item.
        return (newItem is OutfitUiProduct) && newItem == this
    }

    companion object {
        private const val URL_PRODUCT_PARAMS = "/fit-in/0x450"
        /**
         * A null id becomes 0. The price is rounded to the nearest whole number, for example 19.5
         * gives 20. productPrice becomes null when the rounded value is 0, for example 0.4. Only
         * availabilityFlag 2 means unavailable, so a null flag counts as available. isLiked checks
         * the raw nullable id.
         */
        fun ReloadProduct.toOutfitUiProduct(likedId: List<Int?>): OutfitUiProduct {
            val imageUrlToShow = imageOriginalUrl ?: imageUrl ?: ""
            // The image URL is the fallback source followed by "/fit-in/0x450"; an empty source
            // still gives "/fit-in/0x450". originalImageUrl stays empty unless imageOriginalUrl is
            // set.
            return OutfitUiProduct(
                id = id ?: 0,
                imageUrl = "${imageUrlToShow}$URL_PRODUCT_PARAMS",
                originalImageUrl = imageOriginalUrl ?: "",
                pageUrl = pageUrl.orEmpty(),
                productBrand = brand,
                productPriceWitchCurrency =
                    "${priceCurrency?.let { getCurrencySign(it) }}${price?.toDouble()?.roundToInt() ?: 0}",
                productPrice = price?.toDouble()?.roundToInt()?.takeIf { it != 0 },
                seller = seller,
                user = user,
                productTitle = title,
                isAvailable = availabilityFlag != 2,
                likesCount = likes ?: 0,
                isLiked = id in likedId
            )
        }

        /**
         * Here productBrand is always empty, seller falls back to empty, and user keeps its null
         * default.
         */
        fun UploadProduct.toOutfitUiProduct(
            likedId: List<Int?>
        ): OutfitUiProduct {
            val imageUrlToShow = imageOriginalUrl ?: image ?: ""
            return OutfitUiProduct(
                id = id,
                imageUrl = "${imageUrlToShow}$URL_PRODUCT_PARAMS",
                originalImageUrl = imageOriginalUrl ?: "",
                pageUrl = pageUrl ?:  "",
                productBrand = "",
                productPriceWitchCurrency =
                    "${getCurrencySign(priceCurrency)}${price.toDouble().roundToInt()}",
                productPrice = price.toDouble().roundToInt().takeIf { it != 0 },
                seller = seller ?: "",
                productTitle = title,
                isAvailable = availabilityFlag != 2,
                likesCount = likeCount,
                isLiked = id in likedId
            )
        }
    }
}
