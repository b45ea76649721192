/*
 * Shows a paged list of UiProduct items as RecyclerView rows built from the item_product layout,
 * and passes each row's select, add-to-canvas and add-to-likes callbacks to UploadsViewHolder when
 * it binds. Comparing items for updates is left to UiProduct's own methods.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import io.jalroren.R
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

class UploadsAdapter(
    private val onSelect: (UiProduct) -> Unit,
    private val onAddToCanvas: (UiProduct) -> Unit,
    private val onAddToLikes: (UiProduct) -> Unit
) : PagedListAdapter<UiProduct, UploadsViewHolder>(object : DiffUtil.ItemCallback<UiProduct>() {
    override fun areItemsTheSame(oldItem: UiProduct, newItem: UiProduct): Boolean =
        oldItem.isItemTheSame(newItem)

    override fun areContentsTheSame(oldItem: UiProduct, newItem: UiProduct): Boolean =
        newItem == oldItem

    override fun getChangePayload(oldItem: UiProduct, newItem: UiProduct): Any? =
        newItem.getChangePayload(oldItem)
}) {

    init {
        // Stable ids make RecyclerView use getItemId to match rows, so each product id must be
        // unique within the list.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: UploadsViewHolder, position: Int) {
        // Needs a loaded item at every bound position, because a null item throws here.
        val item = getItem(position)!!
        holder.bind(item, onSelect, onAddToCanvas, onAddToLikes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadsViewHolder =
        UploadsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false))

    override fun getItemId(position: Int): Long =
        getItem(position)!!.id.toLong()

}
