/*
 * Holds the comment callbacks and link handler. For a given holder, it casts to a view-binding
 * holder, which throws for any other type, and registers CommentNotificationBindLambda with them.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.base.utils.ExternalLinkHandler
import io.jalroren.base.utils.TextViewLinkHandler
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class CommentNotificationDelegateLambda(
    linkHandler: ExternalLinkHandler,
    private val onCommentClicked: (NotificationUiModel) -> Unit,
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onOutfitClicked: (NotificationUiModel) -> Unit,
    private val onReplyClicked: (NotificationUiModel) -> Unit,
): (Any) -> Unit {

    /**
     * Compiles only because ExternalLinkHandler is a TextViewLinkHandler, the type the bind block
     * takes as the comment text's movement method.
     */
    private val linkHandler: TextViewLinkHandler = linkHandler

    override fun invoke(holder: Any) {
        holder as AdapterDelegateViewBindingViewHolder<*, *>
        val viewHolder = holder
        holder.bind(
            CommentNotificationBindLambda(
                viewHolder,
                onCommentClicked,
                onUserAvatarClicked,
                onOutfitClicked,
                linkHandler,
                onReplyClicked
            )
        )
    }
}
