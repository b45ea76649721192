/*
 * Returns a LayoutInflater from the parent's context, so inflated rows use the parent's theme.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object CommentNotificationInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
