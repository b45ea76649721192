/*
 * Builds a list adapter delegate that renders a FeedOutfitUi as a feed card: preview image, owner
 * avatar, up to three recent reaction icons, an optional event promotion, a description and
 * counters, each tappable part wired to a caller-supplied callback. The root view's tag marks a
 * holder whose preview image is already loading. bind sets the tag so later rebinds of the same
 * holder, such as count updates, skip the reload. onViewRecycled cancels Glide requests and clears
 * the tag so the next item loads its own image. A one-shot flag on the item triggers the
 * new-reaction animation once.
 */
package io.jalroren.flows.outfitFeedFlow.contentAdapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.JalroRenLinkHandler
import io.jalroren.base.utils.createProgress
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadAsAvatarAndShowWitchAction
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemOutfitInFeedBinding
import io.jalroren.flows.outfitFeedFlow.data.models.ui.EventOutfitPromotionUi
import io.jalroren.flows.outfitFeedFlow.data.models.ui.FeedOutfitUi
import io.jalroren.flows.reactionsRequestFlow.animateAsNewReaction

/**
 * This is a dimension resource id, not a pixel size; it is passed to
 * createTextDrawableFromFirstLetter for the placeholder letter.
 */
private val AVATAR_TEXT_SIZE = R.dimen.dp_24

/**
 * Any FeedOutfitUi is claimed by this delegate. If onEventPromotionAvatarClicked is null, tapping
 * the promotion avatar does nothing because it is called through ?.invoke.
 */
fun outfitFeedDelegate(
    linkHandler: JalroRenLinkHandler,
    onOutfitClicked: (FeedOutfitUi) -> Unit,
    onLikeClicked: (FeedOutfitUi) -> Unit,
    onOwnerAvatarClicked: (FeedOutfitUi) -> Unit,
    onBookmarkClicked: (FeedOutfitUi) -> Unit,
    onCommentClicked: (FeedOutfitUi) -> Unit,
    onReactionClicked: (FeedOutfitUi) -> Unit,
    onReactionsClicked: (FeedOutfitUi) -> Unit,
    onEventPromotionAvatarClicked: ((EventOutfitPromotionUi) -> Unit)?,
) = adapterDelegateViewBinding<FeedOutfitUi, Any, ItemOutfitInFeedBinding>(
    viewBinding = { inflater, parent ->
        ItemOutfitInFeedBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ ->
        item is FeedOutfitUi
    },
    block = {
        onViewRecycled {
            // Glide.with can throw IllegalArgumentException, for example when the host activity is
            // already destroyed; the exception is only logged so the tag reset below still runs.
            try {
                Glide.with(itemView).clear(binding.outfitPreviewImage)
                Glide.with(itemView).clear(binding.ownerAvatar)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // Clearing the marker makes the next bind on this holder load the new item's preview
            // image.
            binding.root.tag = null
        }

        bind {
            if (binding.root.tag == null) { // avoid reloading images after bind, like items or comments count update
                with(binding.outfitPreviewImage) {
                    setOnClickListener {
                        // The callback receives a copy of the item with this image view as
                        // sharedView, so the item held by the list is not modified.
                        onOutfitClicked(item.copy(
                            sharedView = this
                        ))
                    }
                    // The shimmer stays visible until loadImageAndSet replaces it with the loaded
                    // preview.
                    setImageDrawable(createShimmer(R.color.mercury, 0))
                    loadImageAndSet(item.imagePreviewUrl)
                }
                // Only null versus non-null is checked, so any fresh object works as the marker.
                binding.root.tag = Any()
            }

            // Listeners are reassigned on every bind so each lambda captures the item currently
            // bound to this reused holder.
            with(binding) {
                val reactionIconViews = listOf(
                    outfitReaction1Icon,
                    outfitReaction2Icon,
                    outfitReaction3Icon,
                )
                // After the last icon loads, it is animated, and the flag is reset on the item so
                // a rebind does not replay the animation. With five reactions, takeLast(3) shows
                // the third, fourth and fifth.
                if (item.reactionAnimationFlag) {
                    reactionIconViews.loadAsAvatarAndShowWitchAction(
                        images = ArrayList(item.lastReactions
                            .takeLast(reactionIconViews.size) // show only last 3 reaction
                            .map { it.reactionType.imageUrl }),
                        actionAfterLoadLast = { it.animateAsNewReaction() },
                    )
                    item.reactionAnimationFlag = false
                } else {
                    reactionIconViews.loadAsAvatarAndShowWitchAction(
                        images = ArrayList(item.lastReactions
                            .takeLast(reactionIconViews.size) // show only last 3 reaction
                            .map { it.reactionType.imageUrl }),
                        actionAfterLoadLast = null,
                    )
                }

                with(outfitReactionsClickArea) {
                    // A reused holder may still carry a listener from an earlier item, so it is
                    // removed explicitly when there are no reactions.
                    if (item.lastReactions.isNotEmpty()) {
                        setOnClickListener {
                            onReactionsClicked(item)
                        }
                    } else {
                        setOnClickListener(null)
                    }
                }
                with(ownerAvatar) {
                    // The gradient sits behind the letter placeholder. The listener drops it once
                    // the real avatar is ready. On failure the gradient stays, and returning false
                    // leaves Glide's usual error handling in place.
                    setBackgroundResource(R.drawable.circle_gradient_bg)
                    val resourceListener = object : RequestListener<Drawable> {
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            background = null
                            return false
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                    }
                    setOnClickListener {
                        onOwnerAvatarClicked(item)
                    }
                    setImageDrawable(createTextDrawableFromFirstLetter(
                        this,
                        item.ownerName,
                        R.color.white,
                        AVATAR_TEXT_SIZE)
                    )
                    loadImageAsAvatarAndSet(item.ownerAvatarUrl, listener = resourceListener)
                }

                // A recycled holder may still show a previous item's promotion, so both views are
                // hidden whenever this item has none.
                var eventOutfitVisible = false
                item.eventOutfitPromotion?.let { eventPromotion ->
                    with(challengeAvatar) {
                        setOnClickListener {
                            onEventPromotionAvatarClicked?.invoke(eventPromotion)
                        }
                        visibility = View.VISIBLE
                        setImageDrawable(createProgress(1))
                        loadImageAsAvatarAndSet(eventPromotion.imagePreviewUrl)
                    }
                    with(challengeTitle) {
                        visibility = View.VISIBLE
                        text = eventPromotion.title
                    }
                    eventOutfitVisible = true
                }
                if (!eventOutfitVisible) {
                    binding.challengeAvatar.visibility = View.GONE
                    binding.challengeTitle.visibility = View.GONE
                }

                ownerName.text = item.ownerName
                premiumIcon.visibility = if (item.isOwnerPremium) View.VISIBLE else View.GONE
                with(description) {
                    gravity = Gravity.CENTER_VERTICAL
                    // A title "Red" with description "silk" gives "Red | silk"; an empty
                    // description gives just "Red".
                    text = if (item.description.isNotEmpty()) "${item.title} | ${item.description}" else item.title
                    highlightLinks(this)
                    movementMethod = linkHandler
                    // Text that wraps past one line is aligned to the top instead of centred;
                    // maxLines is applied afterwards, capping the display at two lines.
                    if (lineCount > 1) {
                        gravity = Gravity.TOP
                    }
                    maxLines = 2
                }
                with(messageCount) {
                    setOnClickListener { onCommentClicked(item) }
                    // A count of zero shows an empty label rather than "0"; the same rule applies
                    // to reactions and likes below.
                    text = if (item.commentsCount > 0 ) item.commentsCount.toString() else ""
                }
                with(reactionsCount) {
                    setOnClickListener { onReactionClicked(item) }
                    text = if (item.reactionsCount > 0 ) item.reactionsCount.toString() else ""
                }
                with(likesCount) {
                    setOnClickListener { onLikeClicked(item) }
                    // The relative drawable slots are start, top, end and bottom, so the heart
                    // icon sits above the like count.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        if (item.isLiked) R.drawable.ic_heart_2_filled else R.drawable.ic_heart_2_unfilled,
                        0,
                        0,
                    )
                    text = if (item.likesCount > 0 ) item.likesCount.toString() else ""
                }
                bookmarkOutfit.setOnClickListener { onBookmarkClicked(item) }
            }
        }
    },
    layoutInflater = { LayoutInflater.from(it.context) }
)
