/*
 * Sets up follow-notification rows. Invoked with a view holder, it registers a
 * FollowNotificationBinder, which then runs on every bind of that holder. Both click callbacks are
 * passed through unchanged.
 */
package io.jalroren.flows.notificationsFlow.adapter

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class FollowNotificationBindBlock(
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onFollowClicked: (NotificationUiModel) -> Unit,
): (@JvmSuppressWildcards AdapterDelegateViewBindingViewHolder<out UiRecyclerItem, ViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<out UiRecyclerItem, ViewBinding>

    ) {
       // The binder captures the holder, so later binds read whichever item the holder currently
       // holds.
       holder.bind(
           FollowNotificationBinder(
               holder,
               onUserAvatarClicked,
               onFollowClicked
           )
       )
    }
}
