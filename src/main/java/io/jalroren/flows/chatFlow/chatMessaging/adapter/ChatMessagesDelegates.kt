/*
 * Builds the AdapterDelegates that a chat RecyclerView adapter combines, each pairing a
 * view-binding layout with a predicate over UiRecyclerItem and a setup block. The inline
 * predicates sort ChatMessageUiModel items by whether they have an attachment, by messageType
 * (Content versus Join or Left) and by whether the sender is the current user.
 * RecyclerItemPlaceholder items get their own animated row. In the inline blocks the caller's
 * touch listener is attached once when a holder is created, and bind runs on every rebind to fill
 * avatar, date stamp and text. Message text is passed through highlightLinks, and the shared
 * ExternalLinkHandler, set as movementMethod, handles taps on links.
 */
package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.SharedViewModel.ItemOutfit
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemChatMessageBinding
import io.jalroren.databinding.ItemChatOutfitBinding
import io.jalroren.databinding.ItemChatStatusMessageBinding
import io.jalroren.databinding.ItemChatMyMessageBinding
import io.jalroren.databinding.ItemChatMyOutfitBinding
import io.jalroren.databinding.ItemChatMessagePlaceholderBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment
import io.jalroren.flows.chatFlow.data.models.uiModels.SeenProgress
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatType

/**
 * Row for items accepted by MyChatMessagePredicate, inflated from ItemChatMyMessageBinding;
 * besides avatar, date and body it shows a checkmark that reflects the message's SeenProgress.
 */
fun myChatMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
) = adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatMyMessageBinding>(
    { layoutInflater, parent -> ItemChatMyMessageBinding.inflate(layoutInflater, parent, false) },
    MyChatMessagePredicate
) {
    // Set in the creation block, so the listener is attached once per ViewHolder and kept across
    // rebinds instead of being reassigned in bind.
    binding.root.setOnTouchListener(itemTouchListener)

    // Runs each time a recycled holder gets a new item, so every view property that depends on the
    // item, visibility included, has to be assigned here, or the previous item's value would
    // remain.
    bind {
        with(binding) {
            // Letter placeholder first, replaced once the avatar image is loaded
            myChatMessageSenderAvatar.setImageDrawable(
                myChatMessageSenderAvatar.createTextDrawableFromFirstLetter(
                    item.sender.senderName,
                    R.color.white,
                    R.dimen.dp_22
                )
            )

            // Comes after the letter drawable is set; if the two were swapped, the letter drawable
            // would be set last and could cover the avatar.
            myChatMessageSenderAvatar.loadImageAsAvatarAndSet(item.sender.avatarUrl)

            myChatMessageSenderAvatar.setOnClickListener { }

            myChatMessageDateStamp.text = item.createdDateStamp
            myChatMessage.apply {
                text = item.messageBody
                highlightLinks(this)
                // linkHandler becomes the TextView's MovementMethod, which makes it the receiver
                // of taps on the links highlighted above; without a movement method those links
                // would not respond to clicks.
                movementMethod = linkHandler
            }

            //draw seen checkmark icon
            with(myChatMessageSeenIc) {
                // Seen picks the double-check drawable; Sent and Delivered both get the single
                // check.
                setImageDrawable(
                    if (item.seenProgress == SeenProgress.Seen) AppCompatResources.getDrawable(
                        this.context, R.drawable.ic_chat_message_seen_double_check
                    ) else AppCompatResources.getDrawable(
                        this.context, R.drawable.ic_chat_message_seen_check
                    )
                )

                // Sent shows the single check and Seen shows the double check. Delivered hides the
                // icon with INVISIBLE, so it still takes up its space and the row does not shift.
                // This when is an expression with no else, so a new SeenProgress case stops
                // compilation until it is handled here.
                visibility = when (item.seenProgress) {
                    SeenProgress.Sent -> View.VISIBLE
                    SeenProgress.Delivered -> View.INVISIBLE
                    SeenProgress.Seen -> View.VISIBLE
                }
            }
        }
    }
}

private val AVATAR_TEXT_SIZE = R.dimen.dp_22
private val OUTFIT_IMAGE_CORNER_RADIUS = R.dimen.dp_10

/**
 * Row for other users' plain text messages: the predicate needs a ChatMessageUiModel of type
 * Content, with no attachment and a sender who is not the current user. For example, a Content
 * message from someone else that has an attachment goes to chatOutfitDelegate, and the same
 * message from the current user goes to chatMyOutfitDelegate. The lint suppression covers setting
 * a touch listener without a performClick call.
 */
@SuppressLint("ClickableViewAccessibility")
fun chatMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onChatAvatarClicked: ((UiRecyclerItem) -> Unit)?
): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatMessageBinding>(
        { layoutInflater, root -> ItemChatMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    && !item.isHasAttachment()
                    && item.messageType == ChatMessageType.Content
                    && !item.sender.isSenderCurrentUser
        },
        block = {
            binding.root.setOnTouchListener(itemTouchListener)

            bind {
                //draw sender name and highlight links
                with(binding.chatMessageSenderName) {
                    // The sender label appears only in group chats; in other chats GONE removes
                    // its space. A sender name n is shown as "@n" and gets the same link handling
                    // as the body. The avatar below uses sender.senderName, a different field from
                    // the label's sender.name.
                    if ((item as ChatMessageUiModel).chatType == ChatType.Group) {
                        visibility = View.VISIBLE
                        text = "@${item.sender.name}"
                        highlightLinks(this)
                        movementMethod = linkHandler
                    } else {
                        visibility = View.GONE
                    }
                }

                //create from sender initials if no avatar and draw it
                with(binding.chatMessageSenderAvatar) {
                    setImageDrawable(
                        createTextDrawableFromFirstLetter(
                            this,
                            (item as ChatMessageUiModel).sender.senderName,
                            R.color.white,
                            textSize = AVATAR_TEXT_SIZE
                        )
                    )
                    loadImageAsAvatarAndSet(url = (item as ChatMessageUiModel).sender.avatarUrl)

                    // The listener is replaced on each bind so that it passes the item now bound;
                    // when onChatAvatarClicked is null the tap does nothing.
                    setOnClickListener { onChatAvatarClicked?.invoke(item) }
                }

                //draw chat message date stamp
                binding.chatMessageDateStamp.text = (item as ChatMessageUiModel).createdDateStamp

                //draw chat message text
                with(binding.chatMessage) {
                    text = (item as ChatMessageUiModel).messageBody
                    highlightLinks(this)
                    movementMethod = linkHandler
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Row for Join and Left messages without an attachment, whether or not the sender is the current
 * user.
 */
fun chatStatusMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler
): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatStatusMessageBinding>(
        { layoutInflater, root -> ItemChatStatusMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    &&
                    !(item.isHasAttachment())
                    &&
                    (item.messageType == ChatMessageType.Join
                            || item.messageType == ChatMessageType.Left)
        },
        block = {
            binding.root.setOnTouchListener(itemTouchListener)

            bind {
                with(binding.chatStatusMessage) {
                    // Shows the sender's name, one space, then the body, so name n and body b
                    // display as "n b".
                    text = "${(item as ChatMessageUiModel).sender.name} ${item.messageBody}"
                    highlightLinks(this)
                    movementMethod = linkHandler
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Status messages (ChatMessageType.Status), which the server words in full, from the R8 pieces of
 * the status-message delegate; Join and Left messages use chatStatusMessageDelegate.
 */
fun chatRoomStatusMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler
): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatStatusMessageBinding>(
        ChatStatusMessageBindingFactory,
        ChatStatusMessagePredicate,
        block = ChatStatusMessageItemBinder(itemTouchListener, linkHandler),
        layoutInflater = ChatStatusMessageInflater
    )

/**
 * Row for other users' Content messages that carry an attachment. The two lambdas adapt the
 * caller's nullable callbacks for ChatOutfitItemBinder: a null callback makes the tap a no-op, and
 * the argument is cast to UiRecyclerItem or ItemOutfit before it is passed on.
 */
@SuppressLint("ClickableViewAccessibility")
fun chatOutfitDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onOutfitChatClicked: ((ItemOutfit) -> Unit)?,
    onChatAvatarClicked: ((UiRecyclerItem) -> Unit)?
): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatOutfitBinding>(
        { layoutInflater, root -> ItemChatOutfitBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    &&
                    item.isHasAttachment()
                    &&
                    item.messageType == ChatMessageType.Content
                    &&
                    !item.sender.isSenderCurrentUser
        },
        block = ChatOutfitItemBinder(
            itemTouchListener,
            linkHandler,
            onAvatarClicked = { onChatAvatarClicked?.invoke(it as UiRecyclerItem) },
            onOutfitClicked = { onOutfitChatClicked?.invoke(it as ItemOutfit) }
        ),
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Counterpart for the current user's own Content messages with an attachment. It takes no link
 * handler and no avatar callback, only the outfit tap, which is wrapped the same way as in
 * chatOutfitDelegate.
 */
@SuppressLint("ClickableViewAccessibility")
fun chatMyOutfitDelegate(
    itemTouchListener: View.OnTouchListener,
    onOutfitChatClicked: ((ItemOutfit) -> Unit)?
): AdapterDelegate<List<UiRecyclerItem>> =
    adapterDelegateViewBinding<ChatMessageUiModel, UiRecyclerItem, ItemChatMyOutfitBinding>(
        { layoutInflater, root -> ItemChatMyOutfitBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    && item.isHasAttachment() && item.messageType == ChatMessageType.Content && item.sender.isSenderCurrentUser
        },
        block = ChatMyOutfitBindingInitializer(itemTouchListener) { onOutfitChatClicked?.invoke(it as ItemOutfit) },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * Row for RecyclerItemPlaceholder entries; it has no bind block, so nothing in the row depends on
 * the placeholder item.
 */
fun chatMessagesPlaceholderDelegate(): AdapterDelegate<List<UiRecyclerItem>> {
    return adapterDelegateViewBinding<RecyclerItemPlaceholder, UiRecyclerItem, ItemChatMessagePlaceholderBinding>(
        { layoutInflater, root -> ItemChatMessagePlaceholderBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is RecyclerItemPlaceholder },
        block = {
            //start the repeating alpha animation once
            if (binding.root.animation?.hasStarted() != true) {
                // Guarded by hasStarted, so an animation that is already running is not swapped
                // out. Assigning it through setAnimation instead of startAnimation means it begins
                // on the view's next draw.
                binding.root.animation = AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.anim_alpha_repeat
                )
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
}
