/*
 * Adapts the paged list of collections to rows. Diffing is delegated to `CollectionDescription`'s
 * own identity, equality and payload methods. Row ids come from each collection's id. Each new
 * holder is attached to the current lifecycle owner, if there is one. Clicks, like taps and
 * preview-URL fetches are passed through to each holder's `bind`.
 */
package io.jalroren.flows.profileFlow.publicProfileCollectionPage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import io.jalroren.R
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription

import kotlinx.coroutines.Job

internal class PublicProfileCollectionAdapter(
    private val onCollectionClicked: (CollectionDescription) -> Unit,
    private val onLikeClicked: (CollectionDescription) -> Unit,
    private val addPreviewUrlsTo: (CollectionDescription, (CollectionDescription) -> Unit) -> Job,
    private val getLifeCycleOwner: () -> LifecycleOwner?
) : PagedListAdapter<CollectionDescription, CollectionsViewHolder>(object :
    DiffUtil.ItemCallback<CollectionDescription>() {

    override fun areItemsTheSame(
        oldItem: CollectionDescription,
        newItem: CollectionDescription
    ): Boolean {
        // Identity is decided by the model, so a row keeps its holder when only its contents
        // change.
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
        // The payload-taking `onBindViewHolder` is not overridden, so any payload still leads to a
        // full `bind`.
        return newItem.getChangePayload(oldItem)
    }


}) {

    init {
        // `setHasStableIds` throws once observers are registered, so it is called here, before the
        // adapter can be attached.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: CollectionsViewHolder, position: Int) {
        holder.bind(
            getItem(position)!!,
            onCollectionClicked,
            onLikeClicked,
            addPreviewUrlsTo
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_collection, parent, false)

        return CollectionsViewHolder(view).also {
            // With no owner, the holder is not attached, and only recycling cancels its fetch.
            getLifeCycleOwner()?.let { owner -> it.connectToLifecycle(owner) }
        }
    }

    override fun onViewRecycled(holder: CollectionsViewHolder) {
        // Stops a pending URL fetch so its callback does not load images into a holder reused for
        // another row.
        holder.loadPreviewsUrlsJob?.cancel()
    }

    override fun getItemId(position: Int): Long {
        // Throws if the id is null. With stable ids, two collections with the same id would be
        // treated as the same row; for example, id 42 becomes 42L.
        return getItem(position)!!.id!!.toLong()
    }
}
