/*
 * Shows a paged list of collections in a RecyclerView, one row per CollectionDescription with a
 * title and four preview images. Each new row starts with shimmer placeholders and is tied to the
 * lifecycle owner returned by getLifeCycleOwner. Binding passes the row its description along with
 * the click and preview-URL callbacks. Recycling a row cancels its pending preview job and puts
 * the placeholders back.
 */
package io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.browseCollectionsAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

import kotlinx.coroutines.Job

class BrowseCollectionsAdapter(
    private val onCollectionClicked: (CollectionDescription) -> Unit,
    private val onCountChange: (Int) -> Unit,
    private val addPreviewUrlsTo: (CollectionDescription, onResult: (CollectionDescription) -> Unit) -> Job,
    private val getLifeCycleOwner: () -> Any
) :
    PagedListAdapter<CollectionDescription, CollectionViewHolder>(
        object :DiffUtil.ItemCallback<CollectionDescription>(){
            override fun areItemsTheSame(
                oldItem: CollectionDescription,
                newItem: CollectionDescription
            ): Boolean {
                // Identity comes from the model's isItemTheSame, content equality from equals, and
                // any partial-update payload from the model's getChangePayload.
                return oldItem.isItemTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: CollectionDescription,
                newItem: CollectionDescription
            ): Boolean {
                return newItem == oldItem
            }

            override fun getChangePayload(
                oldItem: CollectionDescription,
                newItem: CollectionDescription
            ): Any? {
                return oldItem.getChangePayload(newItem)
            }

        }
    ) {

    init {
        // The stable ids come from getItemId, which uses each item's id, and RecyclerView accepts
        // this call only before any observers are registered.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val data = getItem(position)
        // This expects the item at this position to be loaded, so a null placeholder from the
        // paged list would throw here.
        holder.bind(data!!,
            onCollectionClicked,
            addPreviewUrlsTo
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_browse_collection, parent, false)
        val result = CollectionViewHolder(itemView)
        result.previews = listOf<ImageView>(
            itemView.findViewById(R.id.previewIcon1),
            itemView.findViewById(R.id.previewIcon2),
            itemView.findViewById(R.id.previewIcon3),
            itemView.findViewById(R.id.previewIcon4)
        )
        result.previews.forEach {
            it.setImageDrawable(it.createShimmer(R.color.mercury, 0))
        }
        // getLifeCycleOwner must return a LifecycleOwner, or this cast throws.
        result.connectToLifecycle(getLifeCycleOwner() as LifecycleOwner)
        return result
    }

    override fun onViewRecycled(holder: CollectionViewHolder) {
        // Cancelling the pending fetch stops a late result for the previous description from
        // filling this reused row.
        holder.loadPreviewsUrlsJob?.cancel()
        holder.previews.forEach {
            it.setImageDrawable(it.createShimmer(R.color.mercury, 0))
        }
    }

    // Every count query is also reported to the listener
    override fun getItemCount(): Int {
        return super.getItemCount().also {
            // RecyclerView asks for the count often, so the listener can receive the same value
            // many times in a row.
            this.onCountChange(it)
        }
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)!!.id.toLong()
    }
}
