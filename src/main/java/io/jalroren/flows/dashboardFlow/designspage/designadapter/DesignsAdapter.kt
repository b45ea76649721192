/*
 * Feeds a paged list of DesignsUiModel items into a RecyclerView, with one DesignsViewHolder per
 * row. Item diffing is left to the model: identity by id, contents by data-class equality, and
 * change payloads by the model's getChangePayload. Each bind passes the six click callbacks from
 * the constructor to the holder, so every row shares the same handlers.
 */
package io.jalroren.flows.dashboardFlow.designspage.designadapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class DesignsAdapter(
    private val onItemSelected: (DesignsUiModel) -> Unit,
    private val onViewClicked: (DesignsUiModel) -> Unit,
    private val onDeleteClicked: (DesignsUiModel) -> Unit,
    private val onEditClicked: (DesignsUiModel) -> Unit,
    private val onLikeClicked: (DesignsUiModel) -> Unit,
    private val onCommentClicked: (DesignsUiModel) -> Unit
) : PagedListAdapter<DesignsUiModel, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<DesignsUiModel>() {
        override fun areItemsTheSame(
            oldItem: DesignsUiModel,
            newItem: DesignsUiModel
        ): Boolean {
            return oldItem.isItemTheSame(newItem)
        }

        /**
         * Data-class equality compares every constructor property, including isLiked, likesCount
         * and isSelected, so changing any of them counts as a content change.
         */
        override fun areContentsTheSame(
            oldItem: DesignsUiModel,
            newItem: DesignsUiModel
        ): Boolean {
            return newItem == oldItem
        }

        override fun getChangePayload(oldItem: DesignsUiModel, newItem: DesignsUiModel): Any? {
            return oldItem.getChangePayload(newItem)
        }
    }
) {

    init {
        // Stable ids need getItemId to return one distinct value per item; here that value is the
        // design id.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DesignsViewHolder).bind(
            getItem(position) as DesignsUiModel,
            onItemSelected,
            onViewClicked,
            onDeleteClicked,
            onEditClicked,
            onLikeClicked,
            onCommentClicked
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DesignsViewHolder.from(parent)
    }

    override fun getItemId(position: Int): Long {
        return (getItem(position) as DesignsUiModel).id.toLong()
    }
}
