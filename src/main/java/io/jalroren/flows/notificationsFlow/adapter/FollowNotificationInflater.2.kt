package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationFollowBinding

/**
 * Inflates the follow row without attaching it to the parent, as RecyclerView requires; the
 * adapter adds the view itself.
 */
internal object FollowNotificationInflater : (LayoutInflater, ViewGroup) -> ItemNotificationFollowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemNotificationFollowBinding = ItemNotificationFollowBinding.inflate(inflater, parent, false)
}
