/*
 * Builds two adapter-delegate row types for a comment thread: a comment row that holds its own
 * nested list of reply rows, and the reply row used by that nested list. Each delegate inflates
 * its binding once per view holder and sets up listeners and adapters there. Its bind block then
 * refills text, link handling, avatar and callbacks from the current item each time the holder is
 * reused. The comment delegate passes its avatar callback, long-click callback, touch listener and
 * link handler down to replyDelegate, so comments and replies report through the same lambdas.
 */
package io.jalroren.flows.commentOutfitFollow.adapter

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.databinding.ItemCommentBinding
import io.jalroren.databinding.ItemReplyBinding
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.ReplyUiModel
import io.jalroren.flows.commentOutfitFollow.data.models.UiComment

/**
 * Comment row whose replies render in a nested vertical list; onReplyClicked is the only callback
 * the reply rows do not receive.
 */
fun commentDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onAvatarClicked: (UiComment) -> Unit,
    onReplyClicked: (UiComment) -> Unit,
    onItemLongClicked: (UiComment) -> Unit
) = adapterDelegateViewBinding<CommentUiModel, Any, ItemCommentBinding>(
    { layoutInflater, root -> ItemCommentBinding.inflate(layoutInflater, root, false) }
) {
    // Set at creation rather than in bind, because the listener does not depend on the item.
    binding.root.setOnTouchListener(itemTouchListener)
    val recyclerView = binding.replyList
    // The nested adapter and layout manager are created once per comment view holder and kept
    // across binds; only the reply items are swapped later.
    recyclerView.adapter = UiRecyclerItemAdapter(
        replyDelegate(onAvatarClicked, onItemLongClicked, itemTouchListener, linkHandler)
    )
    val layoutManager = LinearLayoutManager(
        itemView.context,
        LinearLayoutManager.VERTICAL,
        false
    )
    recyclerView.layoutManager = layoutManager
    // The reply list's size changes with each comment's reply count, so it is not declared fixed.
    recyclerView.setHasFixedSize(false)
    bind {
        (binding.replyList.adapter as UiRecyclerItemAdapter).setItems(item.replies)
        binding.apply {
            commentatorName.text = item.userName
            commentRelativeTime.text = item.relativeTime
            replyClickArea.setOnClickListener {
                onReplyClicked(item)
            }

            comment.apply {
                // Returning true consumes the long press, so no ordinary click also fires on the
                // text.
                setOnLongClickListener {
                    onItemLongClicked(item)
                    true
                }
                text = item.text
                // Applied after the text is set, because it works on the view's current content;
                // the movement method then routes taps on those links.
                highlightLinks(this)
                movementMethod = linkHandler
            }
            // The overflow button reuses the long-click callback, so both gestures open the same
            // action for the item.
            moreMenuBtn.setOnClickListener {
                onItemLongClicked(item)
            }
            commentatorAvatar.apply {
                // Reset on every bind because a previous item's successful load may have cleared
                // the background on this reused view.
                setBackgroundResource(R.drawable.circle_gradient_bg)
                // Drops the placeholder background once the avatar image is loaded
                val callback = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its normal failure handling;
                        // the gradient background stays in place.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false still lets Glide set the loaded image on the target;
                        // only the placeholder background is removed here.
                        background = null
                        return false
                    }
                }
                setOnClickListener {
                    onAvatarClicked(item)
                }
                // The letter drawable is set before the load call, so the view shows something
                // derived from the name from the moment it binds.
                setImageDrawable(
                    createTextDrawableFromFirstLetter(
                        item.userName,
                        R.color.white
                    )
                )
                loadImageAsAvatarAndSet(
                        item.userAvatar,
                        listener = callback
                )
            }
        }
    }
}
/**
 * Reply row with the same layout logic as a comment row, but without a reply button or nested
 * list.
 */
fun replyDelegate(
    onAvatarClicked: (UiComment) -> Unit,
    onItemLongClicked: (UiComment) -> Unit,
    itemTouchListener: View.OnTouchListener,
    linkHandler: TextViewLinkHandler
) = adapterDelegateViewBinding<ReplyUiModel, Any, ItemReplyBinding>(
    { layoutInflater, root -> ItemReplyBinding.inflate(layoutInflater, root, false) }
) {
    // Attached once per holder, matching the comment row so both kinds of row share the same touch
    // handling.
    binding.root.setOnTouchListener(itemTouchListener)
    bind {
        binding.apply {
            replyMakerName.text = item.userName
            replyRelativeTime.text = item.relativeTime
            replyText.apply {
                setOnLongClickListener {
                    onItemLongClicked(item)
                    true
                }
                text = item.text
                highlightLinks(this)
                movementMethod = linkHandler
            }
            moreMenuBtn.setOnClickListener {
                onItemLongClicked(item)
            }
            replyMakerAvatar.apply {
                // Same reset as in the comment row: recycling can leave this view without its
                // background after an earlier load succeeded.
                setBackgroundResource(R.drawable.circle_gradient_bg)
                // Drops the placeholder background once the avatar image is loaded
                val callback = object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        background = null
                        return false
                    }
                }
                setOnClickListener {
                    onAvatarClicked(item)
                }
                setImageDrawable(
                    createTextDrawableFromFirstLetter(
                        item.userName,
                        R.color.white
                    )
                )
                // The listener is built inside bind so it captures this avatar view and clears
                // that view's background only.
                loadImageAsAvatarAndSet(
                        item.userAvatar,
                        listener = callback
                )
            }
        }
    }
}
