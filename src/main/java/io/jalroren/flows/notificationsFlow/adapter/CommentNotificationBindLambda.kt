/*
 * Binds a comment notification row. The row, the text and the second action open the comment; the
 * avatar opens the user, the preview image opens the outfit, and the first action starts a reply.
 * The headline is the item's text with a colon, where matches of the name get a medium-weight
 * style and black color. The comment body is cut to length, followed by a smaller gray time-since
 * label, and its links are highlighted. Images, text and listeners are set again on each bind.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.applyStyleSpanToMatches
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.databinding.ItemNotificationCommentBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class CommentNotificationBindLambda(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onCommentClicked: (NotificationUiModel) -> Unit,
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onOutfitClicked: (NotificationUiModel) -> Unit,
    private val linkHandler: TextViewLinkHandler,
    private val onReplyClicked: (NotificationUiModel) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val viewHolder = viewHolder
        val binding = (viewHolder.binding as ItemNotificationCommentBinding)

        // Listeners read viewHolder.item at tap time, so a recycled holder reports the item it
        // shows now.
        binding.root.setOnClickListener {
            onCommentClicked(viewHolder.item as NotificationUiModel)
        }

        binding.notifyUserAvatar.apply {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            setOnClickListener {
                onUserAvatarClicked(viewHolder.item as NotificationUiModel)
            }
            // The letter drawable replaces the previous item's avatar before the avatar URL load
            // starts.
            val placeholder = createTextDrawableFromFirstLetter(
                text = (viewHolder.item as NotificationUiModel).name,
                drawableBackground = R.color.white
            )
            setImageDrawable(placeholder)

            val avatarLoadedListener = AvatarLoadedListener(binding.notifyUserAvatar)
            loadImageAsAvatarAndSet(
                url = (viewHolder.item as NotificationUiModel).avatarUrl,
                listener = avatarLoadedListener
            )
        }

        binding.outfitPreviewImage.apply {
            setOnClickListener {
                onOutfitClicked(viewHolder.item as NotificationUiModel)
            }
            // A shimmer with 8dp corners replaces the previous item's preview before the preview
            // URL is loaded.
            setImageDrawable(
                createShimmer(
                    fillColor = R.color.mercury,
                    corners = resources.getDimension(R.dimen.dp_8).toInt()
                )
            )
            loadImageAndSet(
                url = (viewHolder.item as NotificationUiModel).imagePreviewUrl,
                usePlaceholder = true
            )
        }

        binding.notificationText.apply {
            // Applies the medium 16 text appearance to the parts of "<text>:" that match the
            // item's name, which is passed as regexString.
            val boldText = applyStyleSpanToMatches(
                string = "${(viewHolder.item as NotificationUiModel).text}:",
                regexString = (viewHolder.item as NotificationUiModel).name,
                styleSpan = TextAppearanceSpan(context, R.style.TextAppearance_Jalroren_Poppins_Medium16)
            )
            // A second pass over the already styled result adds black color to the same matches,
            // so the name carries both spans.
            val finalText = applyStyleSpanToMatches(
                string = boldText,
                regexString = (viewHolder.item as NotificationUiModel).name,
                styleSpan = ForegroundColorSpan(resources.getColor(R.color.black_021422, null))
            )
            text = finalText
            setOnClickListener {
                onCommentClicked(viewHolder.item as NotificationUiModel)
            }
        }

        // The view is cleared first, so a missing or empty comment leaves it empty rather than
        // showing the text from the last item bound to this holder.
        binding.commentText.apply {
            text = null
            (viewHolder.item as NotificationUiModel).comment
                ?.takeIf { it.commentText.isNotEmpty() }
                ?.let { castedComment ->
                // Long comments are cut to 330 characters followed by an ellipsis
                val truncatedText = if (castedComment.commentText.length > 330) {
                    // dropLast keeps the first 330 characters: a 400-character comment drops 70
                    // and, with "...", shows 333 characters.
                    castedComment.commentText.dropLast(castedComment.commentText.length - 330) + "..."
                } else {
                    castedComment.commentText
                }

                // Set here so this.text can be read back below; fullText is the possibly cut
                // comment, a space, then truncatedTimeSince.
                text = truncatedText

                val finalText = viewHolder.item as NotificationUiModel
                val timeSinceText = finalText.truncatedTimeSince
                val fullText = "${this.text} ${timeSinceText}"

                // The time-since part gets the medium 14 appearance and then gray color, in two
                // passes like the headline, while the comment text keeps no extra span.
                val graySpannable = applyStyleSpanToMatches(
                    string = fullText,
                    regexString = timeSinceText,
                    styleSpan = TextAppearanceSpan(context, R.style.TextAppearance_Jalroren_Poppins_Medium14)
                )
                val finalSpannable = applyStyleSpanToMatches(
                    string = graySpannable,
                    regexString = timeSinceText,
                    styleSpan = ForegroundColorSpan(resources.getColor(R.color.gray, null))
                )

                // Links are highlighted on the final spannable, and linkHandler as movement method
                // receives touch events on the text.
                setText(finalSpannable)
                highlightLinks(this)
                movementMethod = linkHandler

                // Must stay after the movementMethod assignment, since setting a non-null movement
                // method on a TextView makes it clickable and long-clickable again.
                isLongClickable = false
                isClickable = false
            }
        }

        // The first action starts a reply through onReplyClicked.
        binding.notificationAction1.apply {
            text = viewHolder.itemView.context.getString(R.string.notification_reply_action)
            isVisible = true
        }
        binding.notificationAction1ClickArea.apply {
            setOnClickListener {
                onReplyClicked(viewHolder.item as NotificationUiModel)
            }
            isVisible = true
        }

        binding.notificationAction2.apply {
            text = viewHolder.itemView.context.getString(R.string.notification_view_comment_action)
        }
        // The second action's click area opens the comment, the same as tapping the row or the
        // headline.
        binding.notificationAction2ClickArea.apply {
            setOnClickListener {
                onCommentClicked(viewHolder.item as NotificationUiModel)
            }
            isVisible = true
        }
    }
}
