/*
 * Attaches the bind step for common notification rows: each holder gets a
 * MessageNotificationBinder built from that holder and the two click callbacks this instance was
 * created with.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemNotificationCommonBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

/**
 * Both callbacks are stored once and passed on to every holder this instance binds.
 */
internal class MessageNotificationHolderBinder(
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onMessageClicked: (NotificationUiModel) -> Unit,
) : ((
        AdapterDelegateViewBindingViewHolder<NotificationUiModel, ItemNotificationCommonBinding>
) -> Unit) {

    /**
     * A new MessageNotificationBinder is made for each holder, so each keeps its own holder
     * reference while sharing the same callbacks.
     */
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<NotificationUiModel, ItemNotificationCommonBinding>
    ) = holder.bind(MessageNotificationBinder(holder, onUserAvatarClicked, onMessageClicked))
}
