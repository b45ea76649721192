/*
 * Models one collection as a recycler list item and as collection content exposing an id, product
 * ids and outfit ids; all constructor fields have defaults.
 */
package io.jalroren.flows.addToCollectionFollow.data.models

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.addToCollectionFollow.data.CollectionContentData

data class CollectionData(
    override val id: Int? = 0,
    val title: String? = "",
    val description: String? = "",
    val quality: Int? = 0,
    val user: User? = null,
    override val products: List<Int>? = emptyList(),
    override val outfits: List<Int>? = emptyList(),
    val likes: Int? = 0,
    val previewUrls: List<String> = emptyList(),
    var isLiked: Boolean = false,
) : UiRecyclerItem, CollectionContentData {

    override val uiRecyclerItemId: Long?
        get() = null

    /**
     * Identity uses full data-class equality, so changing any field, even the mutable isLiked,
     * makes this a different item.
     */
    override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem is CollectionData
                && newItem == this
    }

    override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
        return newItem == this
    }

}
