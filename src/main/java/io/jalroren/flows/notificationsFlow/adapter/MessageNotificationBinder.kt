/*
 * Fills a row of the common notification layout for message notifications. It hides the second
 * action and its click area, and shows the first action with a view-message label. Visibility is
 * set both ways on each bind because the row views are reused. Avatar taps go to
 * onUserAvatarClicked, and taps on the text or the first action area go to onMessageClicked with
 * the holder's current item.
 */
package io.jalroren.flows.notificationsFlow.adapter

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemNotificationCommonBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class MessageNotificationBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<out UiRecyclerItem, out ViewBinding>,
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onMessageClicked: (NotificationUiModel) -> Unit,
): (List<Any>) -> Unit {
    /**
     * The payload list is not used, and the whole row is rebound each time.
     */
    override fun invoke(items: List<Any>) {
        (holder.binding as ItemNotificationCommonBinding).notificationAction2.isVisible = false
        (holder.binding as ItemNotificationCommonBinding).notificationAction2ClickArea.isVisible = false

        (holder.binding as ItemNotificationCommonBinding).notifyUserAvatar.apply {
            // The gradient circle plus the letter drawable act as a placeholder, and
            // AvatarLoadedListener clears the background once the remote avatar loads.
            setBackgroundResource(R.drawable.circle_gradient_bg)
            setOnClickListener(
                NotificationClickListener(
                    onUserAvatarClicked,
                    holder,
                    classId = 12
                )
            )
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

        (holder.binding as ItemNotificationCommonBinding).notificationText.apply {
            setCommonText(
                this,
                holder.item as NotificationUiModel
            )
            // The text and the action click area both send the item to onMessageClicked, so either
            // tap triggers the same callback.
            setOnClickListener(
                NotificationClickListener(
                    onMessageClicked,
                    holder,
                    classId = 13
                )
            )
        }

        (holder.binding as ItemNotificationCommonBinding).notificationAction1.apply {
            text = holder.itemView.context.getString(R.string.notification_view_message_action)
            isVisible = true
        }

        (holder.binding as ItemNotificationCommonBinding).notificationAction1ClickArea.apply {
            // The click target is the separate click area view, not the action label itself.
            setOnClickListener(
                NotificationClickListener(
                    onMessageClicked,
                    holder,
                    classId = 14
                )
            )
            isVisible = true
        }
    }

}
