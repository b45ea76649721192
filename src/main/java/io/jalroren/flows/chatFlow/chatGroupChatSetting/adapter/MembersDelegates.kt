/*
 * Builds three adapter delegates for the group chat settings list: an add-users row and two member
 * rows. The two member delegates share one row layout and split ChatMemberUiModel items on
 * isSenderCurrentUser, so each member item matches exactly one of them. User actions leave through
 * lambdas passed in by the caller. View state is set on every bind because row views are reused.
 */
package io.jalroren.flows.chatFlow.chatGroupChatSetting.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawable
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemChatAddUsersBinding
import io.jalroren.databinding.ItemChatMemberBinding
import io.jalroren.flows.chatFlow.chatGroupChatSetting.GroupChatSettingsViewModel
import io.jalroren.flows.messagesFeedFlow.data.models.UiModels.ChatMemberUiModel

/**
 * These are dimension resource IDs, not pixel sizes, and they are handed to the text-drawable
 * helpers as IDs.
 */
private val ADD_MARK_SIZE = R.dimen.dp_28
private const val ADD_MARK = "+"
private val AVATAR_TEXT_SIZE = R.dimen.dp_22

/**
 * No matcher lambda is given, so rows are matched by the AddUsersItem type. isActive only changes
 * the look. The click is forwarded even when the item is inactive, so the callback decides what an
 * inactive click does.
 */
fun addMemberDelegate(
    onItemClicked: (item: GroupChatSettingsViewModel.AddUsersItem) -> Unit,
) = adapterDelegateViewBinding<GroupChatSettingsViewModel.AddUsersItem, UiRecyclerItem, ItemChatAddUsersBinding>(
    { layoutInflater, root -> ItemChatAddUsersBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.apply {
            root.setOnClickListener {
                onItemClicked(item)
            }
            addUserIcon.apply {
                // Example: isActive true gives the gradient circle and a black title. False gives
                // the gray circle and a gray title.
                setBackgroundResource(
                    if (item.isActive) R.drawable.circle_gradient_bg else R.drawable.circle_gray_bg
                )
                // The "+" is drawn as a text drawable on top of the circular background set above.
                setImageDrawable(createTextDrawable(
                    view = this,
                    text = ADD_MARK,
                    textColor = R.color.white,
                    textSize = ADD_MARK_SIZE
                ))
            }
            addUsersTitle.apply {
                // A null theme resolves the color from the resources without a theme.
                setTextColor(itemView.context.resources.getColor(
                    if (item.isActive) R.color.black_021422 else R.color.gray, null
                ))
            }
        }
    }
}

fun memberDelegate(
    onFollowClicked: (item: ChatMemberUiModel) -> Unit,
    onAvatarClicked: (item: ChatMemberUiModel) -> Unit,
    onItemLongClicked: (item: ChatMemberUiModel) -> Unit,
) = adapterDelegateViewBinding<ChatMemberUiModel, UiRecyclerItem, ItemChatMemberBinding>(
    { layoutInflater, root -> ItemChatMemberBinding.inflate(layoutInflater, root) },
    // Only members other than the current user
    { item, _, _ -> item is ChatMemberUiModel && !item.isSenderCurrentUser }
) {
    bind {
        binding.apply {
            // A plain tap on a member row does nothing. Only the long press, the avatar and the
            // follow button react.
            root.setOnClickListener(null)
            root.setOnLongClickListener {
                onItemLongClicked(item)
                // Returning true marks the long press as consumed.
                true
            }
            memberAvatar.apply {
                // The first-letter drawable is set before the image load call, so a letter avatar
                // is in place first.
                setImageDrawable(createTextDrawableFromFirstLetter(
                    view = this,
                    text = item.name,
                    textColor = R.color.white,
                    textSize = AVATAR_TEXT_SIZE
                ))
                loadImageAsAvatarAndSet(item.avatarUrl)
                setOnClickListener {
                    onAvatarClicked(item)
                }
            }
            memberName.apply {
                setTextColor(itemView.context.resources.getColor(R.color.black_021422, null))
                text = item.name
            }
            memberFollowStatus.apply {
                // Set visible explicitly because the own-member delegate hides this view in the
                // same layout.
                visibility = View.VISIBLE
                setOnClickListener {
                    onFollowClicked(item)
                }
                // Example: isSubscribed true shows the "following" text with isSelected false.
                // False shows "follow" with isSelected true, and the selected state drives the
                // view's selected styling.
                if (item.isSubscribed) {
                    isSelected = false
                    text = itemView.context.getString(R.string.followers_btn_following_state)
                } else if (!item.isSubscribed){
                    isSelected = true
                    text = itemView.context.getString(R.string.followers_btn_follow_state)
                }
            }
        }
    }
}

/**
 * Renders the current user's own entry. It takes no callbacks, sets no click handlers and hides
 * the follow button.
 */
fun myMemberDelegate() = adapterDelegateViewBinding<ChatMemberUiModel, UiRecyclerItem, ItemChatMemberBinding>(
    { layoutInflater, root -> ItemChatMemberBinding.inflate(layoutInflater, root) },
    // Only the current user's own member entry
    { item, _, _ -> item is ChatMemberUiModel && item.isSenderCurrentUser }
) {
    bind {
        binding.apply {
            root.setOnClickListener(null)
            memberFollowStatus.visibility = View.GONE
            memberAvatar.apply {
                setImageDrawable(createTextDrawableFromFirstLetter(
                    view = this,
                    text = item.name,
                    textColor = R.color.white,
                    textSize = AVATAR_TEXT_SIZE
                ))
                loadImageAsAvatarAndSet(item.avatarUrl)
            }
            memberName.apply {
                setTextColor(itemView.context.resources.getColor(R.color.black_021422, null))
                // A fixed string replaces item.name here, but the avatar letter above still comes
                // from item.name.
                text = itemView.context.getString(R.string.current_user_item_text)
            }
        }
    }
}
