/*
 * Binds a challenge notification row in the shared common layout. It hides the second action and
 * shows the sender's avatar over a first-letter placeholder. It sets the text and routes both the
 * text and the first action to the challenge callback. The block runs on every bind of a holder,
 * so each view it touches is set again from the current item.
 */
package io.jalroren.flows.notificationsFlow.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemNotificationCommonBinding
import io.jalroren.flows.notificationsFlow.data.models.ui.NotificationUiModel

/**
 * Click listeners read viewHolder.item when tapped, not when set, so a recycled holder reports the
 * item it shows at that moment.
 */
internal class ChallengeNotificationBindLambda(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val onUserAvatarClicked: (NotificationUiModel) -> Unit,
    private val onChallengeClicked: (NotificationUiModel) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val viewHolder = viewHolder
        val binding = (viewHolder.binding as ItemNotificationCommonBinding)

        // A challenge has only one action, so the second action and its click area are hidden on
        // each bind.
        binding.notificationAction2.isVisible = false
        binding.notificationAction2ClickArea.isVisible = false

        binding.notifyUserAvatar.apply {
            setBackgroundResource(R.drawable.circle_gradient_bg)
            setOnClickListener {
                onUserAvatarClicked(viewHolder.item as NotificationUiModel)
            }
            // The letter drawable replaces any avatar left from an earlier item before the avatar
            // URL load is started with the listener.
            val placeholder = createTextDrawableFromFirstLetter(
                text = (viewHolder.item as NotificationUiModel).name,
                drawableBackground = R.color.white
            )
            setImageDrawable(placeholder)

            val avatarLoadedListener = AvatarLoadedListener(binding.notifyUserAvatar)
            loadImageAsAvatarAndSet(
                url = (viewHolder.item as NotificationUiModel).avatarUrl,
                listener = avatarLoadedListener
            )
        }
        binding.notificationText.apply {
            setCommonText(this, viewHolder.item as NotificationUiModel)
            // The text and the first action's click area both lead to onChallengeClicked.
            setOnClickListener {
                onChallengeClicked(viewHolder.item as NotificationUiModel)
            }
        }

        binding.notificationAction1.apply {
            text = viewHolder.itemView.context.getString(R.string.notification_view_challenge_action)
            isVisible = true
        }
        binding.notificationAction1ClickArea.apply {
            setOnClickListener {
                onChallengeClicked(viewHolder.item as NotificationUiModel)
            }
            isVisible = true
        }
    }
}
