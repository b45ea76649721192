/*
 * Base class for uploads paging sources. It holds the API and query filters, exposes loading
 * progress as LiveData and turns an UploadsPage into UiProduct items. Subclasses post state
 * changes to _state and pass response bodies to extractUiProducts.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import io.jalroren.SharedViewModel
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.getCurrencySign
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.IUploadsEndpoints
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.UploadsPage

import kotlin.math.roundToInt

abstract class UploadsPageSource(
    val uploadsApi: IUploadsEndpoints,
    val searchQuery: String? = null,
    val subCategory: Int? = null,
    val imageType: Int? = null,
    private val likesDistributor : SharedViewModel,
) : PageKeyedDataSource<Int, UiProduct>() {

    enum class State {
        DONE, LOADING, ERROR, NO_IMAGES_UPLOADED, EMPTY
    }

    /**
     * This is public and mutable so that subclasses and their callbacks can post to it, while
     * observers use the read-only state view.
     */
    var _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    // Each image falls back to the other one; products without a preview are dropped.
    fun UploadsPage?.extractUiProducts(): ArrayList<UiProduct>? {
        // A null page or a null uploads list gives null. For example, if image is null and
        // imageOriginalUrl is "u", the preview is "u/trim/fit-in/0x200/..." and the full image is
        // "u/trim/fit-in/0x900/...". A price of "12.5" rounds to 13.
        return this?.uploads?.map {
            // The liked list is read again for each item, so an item shows as liked if its id is
            // in the current likes snapshot.
            val likedProducts = likesDistributor.likesData.value?.products ?: listOf()
            UiProduct(
                it.id,
                (it.image ?: it.imageOriginalUrl)?.let { "$it/trim/fit-in/0x200/filters:sharpen(1,0,true)" } ?: "",
                (it.imageOriginalUrl ?: it.image)?.let { "$it/trim/fit-in/0x900/filters:png,sharpen(1,0,true)" } ?: "",
                it.title,
                "${getCurrencySign(it.priceCurrency)}${it.price.toDouble().roundToInt()}",
                it.backgroundPreRemoved ?: false,
                false,
                likedProducts.contains(it.id)
            )
        }?.filter { it.isHasPreview }?.toCollection(ArrayList())
    }

}
