/*
 * Shows a paged list of UiProduct rows in a RecyclerView, each inflated from item_product. Each
 * row is wired to three callbacks from the owner: select the product, add it to the canvas, or
 * like it. Diff identity, equality and change payloads are all left to UiProduct. Stable ids come
 * from the product id, so ids must be unique within a list.
 */
package io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.jalroren.R
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.loadImageAndSet

class ProductsAdapter(
    private val onSelect: (UiProduct) -> Unit,
    private val onAddToCanvas: (UiProduct) -> Unit,
    private val onAddToLikes: (UiProduct) -> Unit,
) : PagedListAdapter<UiProduct, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<UiProduct>() {
        override fun areItemsTheSame(oldItem: UiProduct, newItem: UiProduct): Boolean =
            oldItem.isItemTheSame(newItem)

        override fun areContentsTheSame(oldItem: UiProduct, newItem: UiProduct): Boolean =
            newItem == oldItem

        override fun getChangePayload(oldItem: UiProduct, newItem: UiProduct): Any? =
            oldItem.getChangePayload(newItem)
    }
) {

    init {
        // With stable ids on, RecyclerView matches views to items by getItemId, so that method
        // must return the same value for the same product on every bind.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productsHolder = holder as ProductsViewHolder
        val product = getItem(position) as UiProduct

        val productName = productsHolder.itemView.findViewById<TextView>(R.id.productName)
        val itemView = productsHolder.itemView

        // Listeners are set again on every bind so each one captures the product now at this
        // position, not one left from a recycled row.
        productsHolder.itemView.setOnClickListener { onSelect(product) }
        itemView.findViewById<View>(R.id.addProductToCanvas)
            .setOnClickListener { onAddToCanvas(product) }
        itemView.findViewById<ImageButton>(R.id.addProductToLikes).run {
            setOnClickListener { onAddToLikes(product) }

            // Chooses the liked or not-liked icon from isLiked on each bind, so a recycled button
            // never keeps the previous product's icon.
            val addProductToLikesIcon = if (product.isLiked) {
                2131231085
            } else {
                2131231089
            }

            setImageResource(addProductToLikesIcon)
        }

        // GONE rather than INVISIBLE, so the group takes no layout space when the product is not
        // selected.
        itemView.findViewById<View>(R.id.activeProductGroup).visibility = if (product.isSelected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        productName.text = product.productName
        itemView.findViewById<TextView>(R.id.productPrice).text = product.productPrice

        itemView.findViewById<ImageView>(R.id.productIcon).also {
            val previewUrl = product.imagePreviewUrl

            // The progress drawable is set before loading so a recycled row shows no stale picture
            // from its previous product.
            it.setImageDrawable(it.context.createProgress())
            it.loadImageAndSet(previewUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = R.layout.item_product
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return ProductsViewHolder(view)
    }

    // The Int id widens to Long without change, so id 42 becomes stable id 42L.
    override fun getItemId(position: Int): Long {
        return (getItem(position) as UiProduct).id.toLong()
    }
}
