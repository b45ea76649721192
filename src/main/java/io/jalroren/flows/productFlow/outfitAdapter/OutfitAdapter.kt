/*
 * Paged RecyclerView adapter that shows outfit cards from OutfitUiModel items. Its DiffUtil
 * callbacks hand the identity, content and payload checks to the models, and stable ids come from
 * each model's id. Each bind looks up the row's views and sets the like icon, creator label and
 * image. It sends taps to the four callbacks passed in by the owner, and each callback receives
 * the bound item.
 */
package io.jalroren.flows.productFlow.outfitAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import io.jalroren.R
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.loadImageAndSet

class OutfitAdapter(
    private val onOutfitClicked: (OutfitUiModel) -> Unit,
    private val onCreatorClicked: (OutfitUiModel) -> Unit,
    private val onBookmarkClicked: (OutfitUiModel) -> Unit,
    private val onLikeClicked: (OutfitUiModel) -> Unit,
) : PagedListAdapter<OutfitUiModel, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<OutfitUiModel>() {

    /**
     * Two entries are the same outfit when their ids match. Contents compare by data class
     * equality, so a changed likesCount or isLiked triggers a rebind.
     */
    override fun areItemsTheSame(oldItem: OutfitUiModel, newItem: OutfitUiModel): Boolean =
        oldItem.isItemTheSame(newItem)

    override fun areContentsTheSame(oldItem: OutfitUiModel, newItem: OutfitUiModel): Boolean =
        oldItem.isContentTheSame(newItem)

    override fun getChangePayload(oldItem: OutfitUiModel, newItem: OutfitUiModel): Any? =
        oldItem.getChangePayload(newItem)
}) {

    init {
        // Stable ids let RecyclerView match each row to its outfit across list updates, and
        // getItemId below supplies them.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long =
        (getItem(position) as OutfitUiModel).id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DesignsViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_product_outfit,
                    parent,
                    false
                )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as OutfitUiModel
        with(holder as DesignsViewHolder) {
            val sharedView: ImageView = itemView.findViewById(R.id.outfitIcon)
            // The click copies the item with the row's image view attached, so the handler gets
            // the view that was tapped.
            itemView.setOnClickListener { onOutfitClicked.invoke(item.copy(sharedView = sharedView)) }
            itemView.findViewById<ImageButton?>(R.id.likeOutfit).apply {
                setOnClickListener { onLikeClicked(item) }
                setImageResource(
                    if (item.isLiked) R.drawable.ic_product_liked_24
                    else R.drawable.ic_product_like_24
                )
            }
            itemView.findViewById<ImageButton?>(R.id.addOutfitToBookmarks).apply {
                setOnClickListener { onBookmarkClicked(item) }
                setImageResource(R.drawable.ic_gallery_resource_bookmark)
            }
            itemView.findViewById<MaterialTextView?>(R.id.outfitCreatorName).apply {
                // Rows are recycled, so both branches set visibility. Without the VISIBLE reset, a
                // row reused after an item with no creator would stay hidden.
                if (item.creator.isEmpty()) {
                    visibility = View.GONE
                } else {
                    text = itemView.context.getString(
                        R.string.product_fragment_outfit_creator,
                        item.creator
                    )
                    setOnClickListener { onCreatorClicked(item) }
                    visibility = View.VISIBLE
                }
            }

            with(sharedView) {
                // The progress drawable replaces whatever image the recycled row showed before
                // loadImageAndSet is called with item.imagePreviewUrl.
                setImageDrawable(context.createProgress())
                loadImageAndSet(item.imagePreviewUrl)
            }
        }
    }
}
