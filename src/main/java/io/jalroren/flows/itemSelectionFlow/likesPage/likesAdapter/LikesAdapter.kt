/*
 * Shows a paged list of UiProduct rows inflated from item_product, filling each with name, price,
 * preview image, heart state and selection highlight. Taps on the row, the canvas button and the
 * heart go to the three constructor callbacks, so the adapter holds no product state itself. A
 * DiffUtil callback built on UiProduct's own comparison methods drives list updates, and stable
 * ids come from each product's id.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import io.jalroren.R
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct

class LikesAdapter(
	private val onSelect: (UiProduct) -> Unit,
	private val onAddToCanvas: (UiProduct) -> Unit,
	private val onHeartClick: (UiProduct) -> Unit,
) :
	PagedListAdapter<UiProduct, ProductsViewHolder>(object : DiffUtil.ItemCallback<UiProduct>() {
		override fun areItemsTheSame(oldItem: UiProduct, newItem: UiProduct): Boolean = oldItem.isItemTheSame(newItem)
		/**
		 * DiffUtil asks for a payload only for pairs that areItemsTheSame matched and
		 * areContentsTheSame rejected.
		 */
		override fun getChangePayload(oldItem: UiProduct, newItem: UiProduct) =
			newItem.getChangePayload(oldItem)

		override fun areContentsTheSame(oldItem: UiProduct, newItem: UiProduct) = newItem == oldItem
	}) {
	override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
		val product = getItem(position) as UiProduct

		holder.itemView.findViewById<ImageButton>(R.id.addProductToLikes)
			.setImageResource(R.drawable.ic_add_likes_filled)

		// Listeners are set again on every bind because holders are recycled and each lambda
		// captures this position's product.
		holder.itemView.setOnClickListener {
			onSelect(product)
		}
		holder.itemView.findViewById<View>(R.id.addProductToCanvas)
			.setOnClickListener { onAddToCanvas(product) }
		holder.itemView.findViewById<ImageButton>(R.id.addProductToLikes).apply {
			setOnClickListener { onHeartClick(product) }

			setImageResource(
				if (product.isLiked) R.drawable.ic_add_likes_filled else R.drawable.ic_add_likes_transparent
			)
		}

		holder.itemView.findViewById<View>(R.id.activeProductGroup).apply {
			isVisible = product.isSelected
		}

		holder.itemView.findViewById<TextView>(R.id.productName).text = product.productName
		holder.itemView.findViewById<TextView>(R.id.productPrice).text = product.productPrice
		holder.itemView.findViewById<ImageView>(R.id.productIcon).apply {
			val context = context

			// The progress drawable replaces any image a recycled holder still shows until the new
			// preview loads.
			setImageDrawable(context.createProgress())
			loadImageAndSet(product.imagePreviewUrl)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
		return LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
			.let(::ProductsViewHolder)
	}

	init {
		// This has to run before the adapter is attached to a RecyclerView, because
		// setHasStableIds throws once observers are registered.
		setHasStableIds(true)
	}

	override fun getItemId(position: Int): Long = (getItem(position) as UiProduct).id.toLong()
}
