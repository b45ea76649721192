/*
 * Renders one design row in a RecyclerView. from inflates the row, and bind fills it from a
 * DesignsUiModel. bind routes each tap to a caller-supplied callback that receives that row's
 * model, shows the action buttons only for the selected design, and fills the like and comment
 * counters. It sets a placeholder drawable on the image before it starts loading the preview URL.
 */
package io.jalroren.flows.dashboardFlow.designspage.designadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemDesignBinding

class DesignsViewHolder(view: View):RecyclerView.ViewHolder(view){

    /**
     * Shows one of my designs. A tap selects it and shows its actions (view, edit, delete);
     * listeners are reset on every bind so a recycled row never reports the design it showed
     * before.
     */
    fun bind(
        model: DesignsUiModel,
        onItemSelected: (DesignsUiModel) -> Unit,
        onViewClicked: (DesignsUiModel) -> Unit,
        onDeleteClicked: (DesignsUiModel) -> Unit,
        onEditClicked: (DesignsUiModel) -> Unit,
        onLikeClicked: (DesignsUiModel) -> Unit,
        onCommentClicked: (DesignsUiModel) -> Unit
    ) {
        // The binding is rebuilt from itemView on each bind rather than cached in a field; it only
        // wraps the row that is already inflated.
        val binding = ItemDesignBinding.bind(itemView)

        itemView.setOnClickListener { onItemSelected(model) }
        // GONE rather than INVISIBLE, so an unselected row also drops the space the action buttons
        // take.
        binding.activeDesignsGroup.visibility = if (model.isSelected) View.VISIBLE else View.GONE
        binding.viewDesignsButton.setOnClickListener { onViewClicked(model) }
        binding.editDesignButton.setOnClickListener { onEditClicked(model) }
        binding.deleteDesignButton.setOnClickListener { onDeleteClicked(model) }

        binding.likesCount.apply {
            setOnClickListener { onLikeClicked(model) }
            // The arguments go start, top, end, bottom, so the heart sits above the count, and 0
            // leaves the other slots empty.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (model.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            // A count of 0 or less shows blank text instead of a number, so 0 gives "" and 3 gives
            // "3".
            text = if (model.likesCount > 0) model.likesCount.toString() else ""
        }

        binding.messageCount.apply {
            setOnClickListener { onCommentClicked(model) }
            text = if (model.commentsCount > 0) model.commentsCount.toString() else ""
        }

        // The shimmer fills the image until loading finishes.
        binding.designImage.setImageDrawable(
            binding.designImage.createShimmer(
                R.color.mercury,
                binding.designImage.resources.getDimension(ITEM_CORNER_RADIUS).toInt()
            )
        )
        binding.designImage.loadImageAndSet(model.imagePreviewUrl)
    }

    companion object {
        private val ITEM_CORNER_RADIUS = R.dimen.dp_8

        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself.
         */
        fun from(parent: ViewGroup): DesignsViewHolder = DesignsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_design, parent, false)
        )
    }
}
