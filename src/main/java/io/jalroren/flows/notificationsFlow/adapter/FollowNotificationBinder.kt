/*
 * Fills a follow-notification row from the holder's NotificationUiModel: avatar, text and follow
 * button. The avatar first shows a gradient circle with a letter drawable, then Glide loads the
 * real avatar, and AvatarLoadedListener drops the circle on success. Click listeners read the
 * holder's item when tapped, not when bound.
 */
package io.jalroren.flows.notificationsFlow.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemNotificationFollowBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class FollowNotificationBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<out UiRecyclerItem, ViewBinding>,
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onFollowClicked: (NotificationUiModel) -> Unit,
): (List<Any>) -> Unit {
    /**
     * The payload list is ignored, and every bind resets all views, since a recycled holder may
     * still carry state from an earlier item.
     */
    override fun invoke(items: List<Any>) {
        val binding = (holder.binding as ItemNotificationFollowBinding)

        binding.notifyUserAvatar.apply {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            setOnClickListener(
                NotificationClickListener(
                    onUserAvatarClicked,
                    holder,
                    classId = 0
                )
            )

            // The letter drawable is set before the network load, so a missing or slow avatar
            // still shows the first letter of the name.
            setImageDrawable(
                createTextDrawableFromFirstLetter(
                    this,
                    (holder.item as NotificationUiModel).name,
                    R.color.white
                )
            )
            loadImageAsAvatarAndSet(
                url = (holder.item as NotificationUiModel).avatarUrl,
                listener = AvatarLoadedListener(this)
            )
        }

        (holder.binding as ItemNotificationFollowBinding).notificationText.apply {
            setCommonText(
                this,
                holder.item as NotificationUiModel
            )
            // Tapping the text goes to the same user callback as the avatar, with a different
            // classId.
            setOnClickListener(
                NotificationClickListener(
                    onUserAvatarClicked,
                    holder,
                    classId = 10
                )
            )
        }

        (holder.binding as ItemNotificationFollowBinding).followStatusButton.apply {
            // Subscribed users get an unselected button with the following label, and others a
            // selected button with the follow label, so isSelected and text are both set on every
            // bind.
            if ((holder.item as NotificationUiModel).isSubscribed) {
                isSelected = false
                text = holder.itemView.context.getString(R.string.followers_btn_following_state)
            } else {
                isSelected = true
                text = holder.itemView.context.getString(R.string.followers_btn_follow_state)
            }
            setOnClickListener(
                NotificationClickListener(
                    onFollowClicked,
                    holder,
                    classId = 11
                )
            )
        }
    }
}
