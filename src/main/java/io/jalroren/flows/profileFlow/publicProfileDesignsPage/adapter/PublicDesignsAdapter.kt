/*
 * Shows a paged list of designs as cards with a preview image, a like count and a comment count,
 * and passes each tap back to one of the three callbacks. The paging library supplies the items,
 * and the diff callback decides which rows move, which rebind and what payload a changed row gets.
 * Stable ids come from each model's id, so rows keep their identity when a new list arrives.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel

class PublicDesignsAdapter(
    private val onLikeClicked: (DesignsUiModel) -> Unit,
    private val onDesignsClicked: (DesignsUiModel) -> Unit,
    private val onCommentClicked: (DesignsUiModel) -> Unit
) :
    PagedListAdapter<DesignsUiModel, DesignsViewHolder>(
        object : DiffUtil.ItemCallback<DesignsUiModel>() {
            override fun areItemsTheSame(
                oldItem: DesignsUiModel,
                newItem: DesignsUiModel
            ): Boolean {
                // Row identity is left to the model's isItemTheSame, and only items that pass it
                // are compared for contents below.
                return oldItem.isItemTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: DesignsUiModel,
                newItem: DesignsUiModel
            ): Boolean {
                // Uses the model's equals, and a false result makes the row rebind.
                return newItem == oldItem
            }

            override fun getChangePayload(
                oldItem: DesignsUiModel,
                newItem: DesignsUiModel
            ): Any? {
                // The payload comes from the new model compared against the old one; this adapter
                // does not override the payload bind, so every change still reaches the full
                // onBindViewHolder.
                return newItem.getChangePayload(oldItem)
            }
        }
    ) {

    init {
        // This must run before the adapter gets observers, and the ids come from getItemId below.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Requires a loaded item at every position, because the !! throws on a null placeholder;
        // the Int id is widened to Long.
        return getItem(position)!!.id.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignsViewHolder {
        return DesignsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_design, parent, false)
        )
    }

    override fun onBindViewHolder(holder: DesignsViewHolder, position: Int) {
        val model = getItem(position)!!
        val designImage = holder.itemView.findViewById<ImageView>(R.id.designImage)

        // A tap on the card outside the two counters opens the design, because the counters have
        // their own listeners.
        holder.itemView.setOnClickListener { onDesignsClicked(model) }

        holder.itemView.findViewById<TextView>(R.id.likesCount).apply {
            this.setOnClickListener {
                onLikeClicked(
                    model
                )
            }
            // Only the top drawable is set, as a filled or unfilled heart chosen by isLiked, and
            // the zeros clear the other three sides.
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (model.isLiked)
                    R.drawable.ic_heart_2_filled
                else
                    R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            // A count of zero or less shows an empty label, so 0 gives "" and 12 gives "12".
            this.text = if (model.likesCount > 0) model.likesCount.toString() else ""
        }

        holder.itemView.findViewById<TextView>(R.id.messageCount).apply {
            this.setOnClickListener {
                onCommentClicked(
                    model
                )
            }
            if (model.commentsCount > 0) {
                this.text = model.commentsCount.toString()
            } else {
                this.text = ""
            }
        }

        // The active-designs group is hidden on every bind, so a reused view never shows it in
        // this list.
        holder.itemView.findViewById<View>(R.id.activeDesignsGroup).visibility = View.GONE

        // A shimmer with dp_8 corners replaces whatever image the recycled view held, and stays
        // until the load below sets the preview.
        designImage.setImageDrawable(
            designImage.createShimmer(
                fillColor = R.color.mercury,
                corners = designImage.resources.getDimension(
                    R.dimen.dp_8
                ).toInt()
            )
        )

        designImage.loadImageAndSet(model.imagePreviewUrl)
    }
}
