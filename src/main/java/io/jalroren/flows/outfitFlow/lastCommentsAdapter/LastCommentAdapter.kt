/*
 * Builds an adapter delegate that renders each CommentUiModel as a last-comment row with the
 * commenter's name, the comment text with highlighted links, and an avatar. Every bind sends row
 * clicks and avatar clicks to the given callbacks. It then shows a first-letter drawable on a
 * gradient circle and starts a remote avatar load, whose AvatarLoadedListener removes the gradient
 * once the image arrives.
 */
package io.jalroren.flows.outfitFlow.lastCommentsAdapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemOutfitLastCommentBinding
import io.jalroren.flows.commentOutfitFollow.data.models.CommentUiModel

/**
 * Dimension resource for the letter size in the placeholder avatar drawable.
 */
private val AVATAR_TEXT_SIZE = R.dimen.dp_16

fun lastCommentDelegate(
    linkHandler: ExternalLinkHandler,
    onCommentClicked: () -> Unit,
    onAvatarClicked: (CommentUiModel) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<CommentUiModel, Any, ItemOutfitLastCommentBinding>(
        viewBinding = { inflater, parent ->
            ItemOutfitLastCommentBinding.inflate(inflater, parent, false)
        }
    ) {
        bind {
            binding.root.setOnClickListener {
                onCommentClicked()
            }
            binding.commentatorName.text = item.userName
            binding.commentText.apply {
                text = item.text
                highlightLinks(this)
                movementMethod = linkHandler
                // Must stay after movementMethod, because setting a movement method switches the
                // TextView's clickable state back on.
                isClickable = false
                isLongClickable = false
            }
            binding.commentatorAvatar.apply {
                setOnClickListener { onAvatarClicked(item) }
                setBackgroundResource(R.drawable.circle_gradient_bg)
                // Shown at once as a placeholder; it stays in place if the avatar URL fails to
                // load.
                val textDrawable = createTextDrawableFromFirstLetter(
                    this,
                    item.userName, R.color.white, AVATAR_TEXT_SIZE
                )
                setImageDrawable(textDrawable)
                loadImageAsAvatarAndSet(
                    url = item.userAvatar,
                    listener = AvatarLoadedListener(imageView = this)
                )
            }
        }
    }
