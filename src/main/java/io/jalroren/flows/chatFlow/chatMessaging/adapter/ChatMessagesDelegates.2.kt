package io.jalroren.flows.chatFlow.chatMessaging.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate
import io.jalroren.R
import io.jalroren.base.bazePaging.RecyclerItemPlaceholder
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.highlightLinks
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemChatMessageBinding
import io.jalroren.databinding.ItemChatOutfitMessageBinding
import io.jalroren.databinding.ItemChatStatusMessageBinding
import io.jalroren.databinding.ItemMyChatMessageBinding
import io.jalroren.databinding.ItemMyChatOutfitMessageBinding
import io.jalroren.databinding.ItemPlaceHolderChatMessageBinding
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageType
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel
import io.jalroren.flows.chatFlow.data.models.uiModels.ChatMessageUiModel.Companion.isHasAttachment
import io.jalroren.flows.chatFlow.data.models.uiModels.SeenProgress
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatType

/**
 * These are dimension resource ids, not pixel values. The helpers they are passed to receive the
 * id.
 */
private val AVATAR_TEXT_SIZE = R.dimen.dp_22
private val OUTFIT_IMAGE_CORNER_RADIUS = R.dimen.dp_10

@SuppressLint("ClickableViewAccessibility")
fun chatMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onChatAvatarClicked: ((UiRecyclerItem) -> Unit)?
): DslViewBindingListAdapterDelegate<ChatMessageUiModel, UiRecyclerItem, ItemChatMessageBinding> =
    DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemChatMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    && !item.isHasAttachment()
                    && item.messageType == ChatMessageType.Content
                    && !item.sender.isSenderCurrentUser()
        },
        {
            // The touch listener is attached once when the view holder is created, so it is shared
            // by every item later bound into this view. Only code inside bind runs again on each
            // rebind.
            binding.root.setOnTouchListener(itemTouchListener)

            bind {
                //draw sender name and highlight links
                with(binding.chatMessageSenderName) {
                    // Views are recycled, so both branches must set visibility. Otherwise a
                    // direct-chat row could keep a name that was shown for a group message.
                    if ((item as ChatMessageUiModel).chatType == ChatType.Group) {
                        visibility = View.VISIBLE
                        text = "@${item.sender.name}"
                        highlightLinks()
                        movementMethod = linkHandler
                    } else {
                        visibility = View.GONE
                    }
                }

                //create from sender initials if no avatar and draw it
                with(binding.chatMessageSenderAvatar) {
                    // The letter drawable goes in before the load starts. A recycled view then
                    // shows this sender's initial, not the previous sender's avatar, until the
                    // load sets its image.
                    setImageDrawable(
                        createTextDrawableFromFirstLetter(
                            this,
                            (item as ChatMessageUiModel).sender.senderName,
                            R.color.white,
                            textSize = AVATAR_TEXT_SIZE
                        )
                    )
                    loadImageAsAvatarAndSet(itemUrlString = (item as ChatMessageUiModel).sender.avatarUrl)

                    // The listener is replaced on every bind. A null callback leaves the avatar
                    // clickable, but a click does nothing.
                    setOnClickListener { onChatAvatarClicked?.invoke(item) }
                }

                //draw chat message date stamp
                binding.chatMessageDateStamp.text = (item as ChatMessageUiModel).createdDateStamp

                //draw chat message text
                with(binding.chatMessage) {
                    text = (item as ChatMessageUiModel).messageBody
                    highlightLinks()
                    movementMethod = linkHandler
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * This matches only Join and Left messages without an attachment. A Join or Left message with an
 * attachment matches none of the delegates in this file.
 */
fun chatStatusMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler
): DslViewBindingListAdapterDelegate<ChatMessageUiModel, UiRecyclerItem, ItemChatStatusMessageBinding> =
    DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemChatStatusMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    &&
                    !(item.isHasAttachment())
                    &&
                    (item.messageType == ChatMessageType.Join
                            || item.messageType == ChatMessageType.Left)
        },
        {
            binding.root.setOnTouchListener(itemTouchListener)

            bind {
                with(binding.chatStatusMessage) {
                    // The sender name and the body are joined with one space to form the status
                    // line. If the body is empty, the line is the name plus a trailing space.
                    text = "${(item as ChatMessageUiModel).sender.name} ${item.messageBody}"
                    highlightLinks()
                    movementMethod = linkHandler
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

@SuppressLint("ClickableViewAccessibility")
fun myChatMessageDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onMessageDoubleTapped: ((UiRecyclerItem) -> Unit)?
): DslViewBindingListAdapterDelegate<ChatMessageUiModel, UiRecyclerItem, ItemMyChatMessageBinding> =
    DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemMyChatMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    && !item.isHasAttachment() && item.messageType == ChatMessageType.Content && item.sender.isSenderCurrentUser()
        },
        {
            binding.root.setOnTouchListener(itemTouchListener)

            bind {
                //draw chat message date stamp
                binding.myChatMessageDateStamp.text = (item as ChatMessageUiModel).createdDateStamp

                //draw chat message text
                with(binding.myChatMessage) {
                    text = (item as ChatMessageUiModel).messageBody
                    highlightLinks()
                    movementMethod = linkHandler
                }

                //draw seen checkmark icon
                with(binding.myChatMessageSeenIc) {
                    // Only Seen gets the double check. Sent and Delivered both get the single
                    // check, but Delivered hides it.
                    setImageDrawable(
                        if ((item as ChatMessageUiModel).seenProgress == SeenProgress.Seen) AppCompatResources.getDrawable(
                            this.context, R.drawable.ic_chat_message_seen_double_check
                        ) else AppCompatResources.getDrawable(
                            this.context, R.drawable.ic_chat_message_seen_check
                        )
                    )

                    // Delivered uses INVISIBLE rather than GONE, so the icon keeps its space and
                    // the layout does not shift when the state changes. The when has no else, so a
                    // new SeenProgress value will not compile until it is handled here.
                    visibility = when ((item as ChatMessageUiModel).seenProgress) {
                        SeenProgress.Sent -> View.VISIBLE
                        SeenProgress.Delivered -> View.INVISIBLE
                        SeenProgress.Seen -> View.VISIBLE
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

@SuppressLint("ClickableViewAccessibility")
fun chatOutfitDelegate(
    itemTouchListener: View.OnTouchListener,
    linkHandler: ExternalLinkHandler,
    onOutfitChatClicked: ((UiRecyclerItem) -> Unit)?,
    onChatAvatarClicked: ((UiRecyclerItem) -> Unit)?
): DslViewBindingListAdapterDelegate<ChatMessageUiModel, UiRecyclerItem, ItemChatOutfitMessageBinding> =
    DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemChatOutfitMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    &&
                    item.isHasAttachment()
                    &&
                    item.messageType == ChatMessageType.Content
                    &&
                    !item.sender.isSenderCurrentUser()
        },
        {
            binding.root.setOnTouchListener(itemTouchListener)
            bind {

                //draw sender name and highlight links
                with(binding.chatMessageSenderName) {
                    if ((item as ChatMessageUiModel).chatType == ChatType.Group) {
                        visibility = View.VISIBLE
                        text = "@${item.sender.name}"
                        highlightLinks()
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
                    loadImageAsAvatarAndSet(itemUrlString = (item as ChatMessageUiModel).sender.avatarUrl)

                    setOnClickListener { onChatAvatarClicked?.invoke(item) }
                }

                //draw chat message date stamp
                binding.chatMessageDateStamp.text = (item as ChatMessageUiModel).createdDateStamp

                //draw chat message text
                with(binding.chatOutfitMessage) {
                    text = (item as ChatMessageUiModel).messageBody
                    highlightLinks()
                    movementMethod = linkHandler
                }

                //draw chat outfit attachments
                with(binding.chatMessageOutfitImage) {
                    (item as ChatMessageUiModel).uxWidget?.let {
                        // This is set to VISIBLE on every bind because a recycled view may have
                        // been hidden by an earlier item that had no uxWidget.
                        visibility = View.VISIBLE

                        // The first letter of the widget name in the content color stands in until
                        // the image loads. The loaded image then replaces it, with rounded
                        // corners.
                        setImageDrawable(
                            createTextDrawableFromFirstLetter(
                                this,
                                drawableColorRes = R.color.content,
                                text = it.name
                            )
                        )
                        loadImageAsAvatarAndSet(
                            itemUrlString = it.imageUrl,
                            roundCornerRadius = OUTFIT_IMAGE_CORNER_RADIUS
                        )

                        // This listener is only set when uxWidget is present. A view hidden in the
                        // else branch may keep an older listener, but it cannot be clicked while
                        // GONE.
                        setOnClickListener { onOutfitChatClicked?.invoke(item) }
                    } ?: kotlin.run { visibility = View.GONE }

                }

            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

@SuppressLint("ClickableViewAccessibility")
fun chatMyOutfitDelegate(
    itemTouchListener: View.OnTouchListener,
    onOutfitChatClicked: ((UiRecyclerItem) -> Unit)?
): DslViewBindingListAdapterDelegate<ChatMessageUiModel, UiRecyclerItem, ItemMyChatOutfitMessageBinding> =
    DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemMyChatOutfitMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ ->
            (item is ChatMessageUiModel)
                    && item.isHasAttachment() && item.messageType == ChatMessageType.Content && item.sender.isSenderCurrentUser()
        },
        {
            binding.root.setOnTouchListener(itemTouchListener)
            bind {

                //draw seen checkmark icon
                with(binding.chatMessageSeenIc) {
                    setImageDrawable(
                        if ((item as ChatMessageUiModel).seenProgress == SeenProgress.Seen) AppCompatResources.getDrawable(
                            this.context, R.drawable.ic_chat_message_seen_double_check
                        ) else AppCompatResources.getDrawable(
                            this.context, R.drawable.ic_chat_message_seen_check
                        )
                    )

                    // This follows the same rule as the other seen icon: Delivered keeps its space
                    // but is hidden. The two when blocks should be changed together.
                    visibility = when ((item as ChatMessageUiModel).seenProgress) {
                        SeenProgress.Sent -> View.VISIBLE
                        SeenProgress.Delivered -> View.INVISIBLE
                        SeenProgress.Seen -> View.VISIBLE
                    }
                }

                //draw chat message date stamp
                binding.chatMessageDateStamp.text = (item as ChatMessageUiModel).createdDateStamp

                //draw chat outfit attachments
                with(binding.chatOutfitMessageImage) {
                    (item as ChatMessageUiModel).uxWidget?.let {
                        visibility = View.VISIBLE

                        setImageDrawable(
                            createTextDrawableFromFirstLetter(
                                this,
                                drawableColorRes = R.color.content,
                                text = it.name
                            )
                        )
                        // The outfit image uses the rounded-corner radius, unlike the sender
                        // avatar, which uses the helper's default.
                        loadImageAsAvatarAndSet(
                            itemUrlString = it.imageUrl,
                            roundCornerRadius = OUTFIT_IMAGE_CORNER_RADIUS
                        )

                        setOnClickListener { onOutfitChatClicked?.invoke(item) }
                    } ?: kotlin.run { visibility = View.GONE }

                }

            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * This matches any RecyclerItemPlaceholder, whatever its content. It should be registered so that
 * it does not take items meant for other delegates.
 */
fun chatMessagesPlaceholderDelegate(): DslViewBindingListAdapterDelegate<RecyclerItemPlaceholder, UiRecyclerItem, ItemPlaceHolderChatMessageBinding> {
    return DslViewBindingListAdapterDelegate(
        { layoutInflater, root -> ItemPlaceHolderChatMessageBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is RecyclerItemPlaceholder },
        {
            //start the repeating alpha animation once
            if (binding.root.animation?.hasStarted() != true) {
                // This guard is in the creation block, which runs once per view holder. It skips
                // loading a second time only if an animation on the root has already started. An
                // animation that was assigned but has not started yet would be replaced.
                binding.root.animation = AnimationUtils.loadAnimation(
                    binding.root.context,
                    R.anim.anim_alpha_repeat
                )
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )
}
