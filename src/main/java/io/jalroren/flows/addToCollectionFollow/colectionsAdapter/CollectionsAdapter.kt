/*
 * Shows collection titles in a paged RecyclerView list. Items are diffed with
 * CollectionDescription's own identity, equality and payload methods, and each item's id serves as
 * its stable id. Every bind attaches the shared touch listener and a click callback carrying the
 * bound item. Each item count query is also reported to onCountChange.
 */
package io.jalroren.flows.addToCollectionFollow.colectionsAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.android.material.textview.MaterialTextView
import io.jalroren.R
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

class CollectionsAdapter(
    private val onCollectionClicked: (CollectionDescription) -> Unit,
    private val onCountChange: (Int) -> Unit,
    private val itemTouchListener: View.OnTouchListener
) : PagedListAdapter<CollectionDescription, CollectionsViewHolder>(
    object : DiffUtil.ItemCallback<CollectionDescription>() {
        /**
         * Identity comes from isItemTheSame, content from equality, and getChangePayload supplies
         * the payload for partial rebinds.
         */
        override fun areItemsTheSame(oldItem: CollectionDescription, newItem: CollectionDescription) = oldItem.isItemTheSame(newItem)

        override fun areContentsTheSame(oldItem: CollectionDescription, newItem: CollectionDescription) = newItem == oldItem

        override fun getChangePayload(oldItem: CollectionDescription, newItem: CollectionDescription) = oldItem.getChangePayload(newItem)
    }
) {

    init {
        // Stable ids rely on getItemId giving each collection its own value, here its id converted
        // to Long.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CollectionsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_collection, parent, false)
        )

    override fun onBindViewHolder(holder: CollectionsViewHolder, position: Int) {
        holder.itemView.setOnTouchListener(itemTouchListener)
        val item = getItem(position) as CollectionDescription
        // The lambda captures the item bound at this moment, so a later rebind of the holder
        // replaces it with the new item.
        holder.itemView.setOnClickListener {
            onCollectionClicked(item)
        }
        holder.itemView.findViewById<MaterialTextView>(R.id.collectionTitle).text = item.title
    }

    override fun getItemCount(): Int {
        // RecyclerView queries the count many times, so onCountChange runs repeatedly with the
        // same value and should be cheap.
        val cnt = super.getItemCount()
        onCountChange(cnt)
        return cnt
    }

    override fun getItemId(position: Int): Long {
        return (getItem(position) as CollectionDescription).id.toLong()
    }
}
