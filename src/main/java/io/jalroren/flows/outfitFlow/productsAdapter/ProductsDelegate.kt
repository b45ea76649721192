/*
 * Builds a list adapter delegate that draws one OutfitUiProduct per row and passes taps on the
 * row, the like button and the bookmark button to the caller's callbacks. All the work happens in
 * bind, which runs each time a row is bound to an item. Each optional field (price, seller, brand)
 * either fills its view or hides it. The product image gets a shimmer placeholder before
 * loadImageAndSet is called with the item's image URL.
 */
package io.jalroren.flows.outfitFlow.productsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemOutfitProductBinding
import io.jalroren.flows.outfitFlow.data.models.ui.OutfitUiProduct

private val ITEM_IMAGE_CORNER_RADIUS = R.dimen.dp_8

/**
 * Click callbacks receive the bound item.
 */
fun outfitUiProductDelegate(
    onProductClicked: (OutfitUiProduct) -> Unit,
    onLikeClicked: (OutfitUiProduct) -> Unit,
    onBookmarkClicked: (OutfitUiProduct) -> Unit,
) = adapterDelegateViewBinding<OutfitUiProduct, OutfitUiProduct, ItemOutfitProductBinding>(
    viewBinding = { inflater: LayoutInflater, root: ViewGroup ->
        ItemOutfitProductBinding.inflate(inflater, root)
    }
) {
    // Rows are recycled, so every condition below sets its view on both branches; otherwise a row
    // would keep the previous item's visibility or text.
    bind {
        binding.root.setOnClickListener {
            onProductClicked(item)
        }
        // The sold-out label shows only when the item is not available.
        if (item.isAvailable) binding.soldOutLabel.isVisible = false
        else binding.soldOutLabel.isVisible = true
        binding.likeProduct.setOnClickListener {
            onLikeClicked(item)
        }
        binding.likeProduct.setImageResource(
            if (item.isLiked) R.drawable.ic_product_liked
            else R.drawable.ic_product_like
        )
        binding.addProductToBookmarks.setOnClickListener {
            onBookmarkClicked(item)
        }
        binding.addProductToBookmarks.setImageResource(R.drawable.ic_add_bookmark_other)
        // Visibility depends on productPrice being non-null, but the text shown is
        // productPriceWitchCurrency.
        item.productPrice?.let {
            binding.outfitProductPrice.isVisible = true
            binding.outfitProductPrice.text = item.productPriceWitchCurrency
        } ?: kotlin.run { binding.outfitProductPrice.isGone = true }
        // A null seller and an empty seller both hide the seller view.
        item.seller?.let { storeName ->
            if (storeName.isNotEmpty()) {
                binding.outfitProductSeller.isVisible = true
                binding.outfitProductSeller.text = item.seller
            } else binding.outfitProductSeller.isGone = true
        } ?: kotlin.run { binding.outfitProductSeller.isGone = true }
        // Brand "Acme" with title "Coat" gives "Acme | Coat"; a null or empty brand gives just
        // "Coat".
        item.productBrand?.let { productMark ->
            if (productMark.isNotEmpty()) {
                binding.productDescription.text =
                    "${item.productBrand} | ${item.productTitle}"
            } else binding.productDescription.text = item.productTitle
        } ?: kotlin.run { binding.productDescription.text = item.productTitle }


        binding.productIcon.apply {
            // The shimmer replaces the previous row's image while the new one loads.
            setImageDrawable(createShimmer(R.color.mercury, resources.getDimension(R.dimen.dp_8).toInt()))
            loadImageAndSet(
                item.imageUrl
            )
        }
    }
}
