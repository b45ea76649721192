/*
 * Takes a view holder and casts it to a view-binding holder, which throws for any other type. It
 * then registers ChallengeNotificationBindLambda as the holder's bind block, which receives the
 * payload list on each bind.
 */
package io.jalroren.flows.notificationsFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

internal class ChallengeNotificationDelegateLambda(
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onChallengeClicked: (NotificationUiModel) -> Unit
): (Any) -> Unit {
    override fun invoke(holder: Any) {
        holder as AdapterDelegateViewBindingViewHolder<*, *>
        val viewHolder = holder
        holder.bind(
            ChallengeNotificationBindLambda(viewHolder, onUserAvatarClicked, onChallengeClicked)
        )
    }

}
