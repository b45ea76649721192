/*
 * Provides both inflation steps for follow rows: a LayoutInflater from the parent's context, then
 * the follow binding inflated with it, left unattached so the caller adds it.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationFollowBinding

object FollowNotificationParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

internal object FollowNotificationInflater : (LayoutInflater, ViewGroup) -> ItemNotificationFollowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemNotificationFollowBinding = ItemNotificationFollowBinding.inflate(inflater, parent, false)
}
