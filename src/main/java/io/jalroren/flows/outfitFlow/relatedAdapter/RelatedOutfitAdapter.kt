/*
 * Builds a list adapter delegate that draws a FeedOutfitUi as a similar-outfit card, filling its
 * preview, owner, reactions, description and counters, and passing taps to the caller's callbacks.
 * Recycling clears image loads and the root tag, so the next bind sets up the preview again. The
 * item's reaction animation flag is used up by the first bind that sees it.
 */
package io.jalroren.flows.outfitFlow.relatedAdapter

import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadAsAvatarAndShowWitchAction
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemSimilarOutfitBinding
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.reactionsRequestFlow.animateAsNewReaction

/**
 * The delegate handles FeedOutfitUi entries in a list of Any, and each callback receives the bound
 * item.
 */
fun similarOutfitDelegate(
    handler: ExternalLinkHandler,
    onOutfitClicked: (FeedOutfitUi) -> Unit,
    onLikeClicked: (FeedOutfitUi) -> Unit,
    onOwnerAvatarClicked: (FeedOutfitUi) -> Unit,
    onBookmarkClicked: (FeedOutfitUi) -> Unit,
    onCommentClicked: (FeedOutfitUi) -> Unit,
    onReactionClicked: (FeedOutfitUi) -> Unit,
    onReactionsClicked: (FeedOutfitUi) -> Unit
) = adapterDelegateViewBinding<FeedOutfitUi, Any, ItemSimilarOutfitBinding>(
    { layoutInflater, parent -> ItemSimilarOutfitBinding.inflate(layoutInflater, parent, false) }
) {
    onViewRecycled {
        // Clearing pending Glide requests keeps a late image from landing on a view that now shows
        // another item.
        Glide.with(itemView).clear(binding.similarOutfitPreviewImage)
        Glide.with(itemView).clear(binding.similarOwnerAvatar)
        // A null tag makes the next bind load the preview and set its listener again.
        binding.root.tag = null
    }
    bind {
        // The preview image is set up only once per binding; the tag is cleared on recycle
        if (binding.root.tag == null) {
            binding.similarOutfitPreviewImage.apply {
                // The click sends a copy that carries the tapped image view as sharedView; the
                // bound item itself is left unchanged.
                setOnClickListener { onOutfitClicked(item.copy(sharedView = this)) }
                // The shimmer shows until the preview load replaces it.
                setImageDrawable(createShimmer(R.color.mercury, 0))
                loadImageAndSet(item.imagePreviewUrl)
            }
            // Any non-null tag marks the preview as set up.
            binding.root.tag = Object()
        }

        val reactionViews = listOf(
            binding.similarOutfitReaction1Icon,
            binding.similarOutfitReaction2Icon,
            binding.similarOutfitReaction3Icon
        )
        // The flag is reset after use, so only the first bind after it is set plays the animation;
        // later rebinds load without it.
        if (item.reactionAnimationFlag) {
            // Only the newest reactions fill the three icons: five reactions give the last three
            // URLs, one reaction gives one.
            reactionViews.loadAsAvatarAndShowWitchAction(
                images = ArrayList(item.lastReactions.takeLast(reactionViews.size).map { it.reactionType.imageUrl }),
            ) { it.animateAsNewReaction() }
            item.reactionAnimationFlag = false
        } else {
            reactionViews.loadAsAvatarAndShowWitchAction(
                images = ArrayList(item.lastReactions.takeLast(reactionViews.size).map { it.reactionType.imageUrl }),
                actionAfterLoadLast = null
            )
        }
        binding.similarOutfitReactionsClickArea.apply {
            // With no reactions the listener is null, so tapping the area does nothing.
            setOnClickListener(takeIf { item.lastReactions.isNotEmpty() }?.let {
                View.OnClickListener {
                    onReactionsClicked(item)
                }
            })
        }

        binding.similarOwnerAvatar.apply {
            setOnClickListener { onOwnerAvatarClicked(item) }
            // The letter drawable shows until the avatar load finishes.
            setImageDrawable(
                createTextDrawableFromFirstLetter(
                    item.ownerName
                )
            )
            loadImageAsAvatarAndSet(
                item.ownerAvatarUrl
            )
        }
        binding.similarOwnerName.text = item.ownerName
        if (item.isOwnerPremium) {
            binding.similarPremiumIcon.visibility = View.VISIBLE
        } else binding.similarPremiumIcon.visibility = View.GONE

        binding.similarOutfitDescription.apply {
            // Gravity is reset here because a recycled view may still be set to TOP from an
            // earlier bind.
            gravity = Gravity.CENTER_VERTICAL
            // Title "Coat" with description "wool" gives "Coat | wool"; an empty description gives
            // just "Coat".
            text = if (item.description.isNotEmpty())
                "${item.title} | ${item.description}"
            else item.title
            highlightLinks(this)
            movementMethod = handler
            if (this.lineCount > 1) this.gravity = Gravity.TOP
            maxLines = 2
        }
        binding.similarOutfitMessageCount.apply {
            setOnClickListener { onCommentClicked(item) }
            // A zero count shows empty text, not "0".
            text = if (item.commentsCount > 0) item.commentsCount.toString() else ""
        }
        binding.similarOutfitReactionsCount.apply {
            setOnClickListener { onReactionClicked(item) }
            text = if (item.reactionsCount > 0) item.reactionsCount.toString() else ""
        }
        binding.similarOutfitLikesCount.apply {
            setOnClickListener { onLikeClicked(item) }
            // The heart icon goes in the top slot, above the count.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (item.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
            text = if (item.likesCount > 0) item.likesCount.toString() else ""
        }
        binding.similarOutfitBookmarkOutfit.apply {
            setOnClickListener { onBookmarkClicked(item) }
        }
    }
}
