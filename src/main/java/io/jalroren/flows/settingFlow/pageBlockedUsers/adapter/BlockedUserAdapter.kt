/*
 * Builds a list adapter delegate that draws one blocked-user row and passes taps to three
 * callbacks supplied by the caller. Each bind shows the name, the avatar and a status button whose
 * selected state and label follow isBlocked.
 */
package io.jalroren.flows.settingFlow.pageBlockedUsers.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.data.models.uimodels.UiBlockedUser
import io.jalroren.databinding.ItemBlockedUserBinding

/**
 * Each callback receives the view holder, so it can read the bound item.
 */
internal fun blockedUserDelegate(
    onBlockButtonClicked: (holder: AdapterDelegateViewBindingViewHolder<UiBlockedUser, ItemBlockedUserBinding>) -> Unit,
    onUserAvatarClicked: (holder: AdapterDelegateViewBindingViewHolder<UiBlockedUser, ItemBlockedUserBinding>) -> Unit,
    onItemClicked: (holder: AdapterDelegateViewBindingViewHolder<UiBlockedUser, ItemBlockedUserBinding>) -> Unit
) = adapterDelegateViewBinding<UiBlockedUser, Any, ItemBlockedUserBinding>(
    { layoutInflater, root -> ItemBlockedUserBinding.inflate(layoutInflater, root, false) }
) {
    bind {
        binding.root.setOnClickListener {
            onItemClicked(this)
        }

        binding.blockedUserAvatar.apply {
            // The letter drawable is set before loadImageAsAvatarAndSet is called, so a reused row
            // does not keep the previous user's picture.
            setImageDrawable(
                createTextDrawableFromFirstLetter(item.blockedUsername)
            )
            loadImageAsAvatarAndSet(item.blockedUserAvatarUrl)
            setOnClickListener {
                // Inside apply, this refers to the avatar view, so the label is needed to pass the
                // holder.
                onUserAvatarClicked(this@adapterDelegateViewBinding)
            }
        }

        binding.blockedUserName.text = item.blockedUsername

        binding.blockedUserStatus.apply {
            setOnClickListener { onBlockButtonClicked(this@adapterDelegateViewBinding) }
            // Both branches set the state and the label, because a recycled row keeps the values
            // from its last bind.
            when (item.isBlocked) {
                true -> {
                    isSelected = true
                    text = itemView.context.getString(R.string.settings_blocked_users_blocked_state)
                }
                false -> {
                    isSelected = false
                    text = itemView.context.getString(R.string.settings_blocked_users_unblocked_state)
                }
            }
        }
    }
}
