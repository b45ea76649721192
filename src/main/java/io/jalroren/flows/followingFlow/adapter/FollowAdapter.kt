/*
 * Shows the paged follow list in a RecyclerView. DIFF_CALLBACK compares old and new pages, and
 * each row is inflated from item_follow into a FollowViewHolder. Binding hands the row's item and
 * both click callbacks to that holder.
 */
package io.jalroren.flows.followingFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.jalroren.R
import io.jalroren.flows.followingFlow.data.model.FollowModel

class FollowAdapter(
    private val onFollowPressed: (followPerson: FollowModel) -> Unit,
    private val onUserSelected: (followPerson: FollowModel?) -> Unit
) : PagedListAdapter<FollowModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // No stable ids: item.id is the row's place in its page, which a new search changes, so a
    // kept row took a removed row's id and the list threw "Inconsistency detected" on the update.

     companion object {
        /**
         * Identity comes from FollowModel.isItemTheSame and content from its equals. The change
         * payload is the new item measured against the old one.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<FollowModel> =
            object : DiffUtil.ItemCallback<FollowModel>() {
                override fun areItemsTheSame(
                    oldItem: FollowModel,
                    newItem: FollowModel
                ): Boolean {
                    return oldItem.isItemTheSame(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: FollowModel,
                    newItem: FollowModel
                ): Boolean {
                    return newItem == oldItem
                }

                override fun getChangePayload(oldItem: FollowModel, newItem: FollowModel): Any? {
                    return newItem.getChangePayload(oldItem)
                }
            }
    }

    override fun getItemId(position: Int): Long {
        // The cast throws on a null item. The view model's paged list has placeholders off, so
        // loaded positions hold items.
        val item = getItem(position) as FollowModel
        return item.id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return FollowViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_follow,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only makes FollowViewHolder.
        val followViewHolder = holder as FollowViewHolder
        (getItem(position) as FollowModel)
            .let { item -> followViewHolder.bind(item,
                onFollowPressed,
                onUserSelected) }
    }
}
