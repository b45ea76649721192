/*
 * Inflates the comment row binding using the parent for layout params but with attachToParent
 * false, leaving attachment to the RecyclerView.
 */
package io.jalroren.flows.notificationsFlow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import io.jalroren.databinding.ItemNotificationCommentBinding

internal object CommentNotificationViewBinder : (LayoutInflater, ViewGroup) -> ItemNotificationCommentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemNotificationCommentBinding {
        return ItemNotificationCommentBinding.inflate(inflater, parent, false)
    }
}
