package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object FollowNotificationParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        // Inflating from the parent's context keeps the parent's theme on the row.
        return LayoutInflater.from(parent.context)
    }
}
