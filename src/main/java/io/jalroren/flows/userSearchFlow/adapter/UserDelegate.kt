/*
 * Builds a list adapter delegate that shows each FollowModel as a row with an avatar, a name and a
 * follow button, and changes how the row behaves based on the search target. When starting a
 * message, the follow button is hidden and a tap on the whole row reports the view holder. In a
 * normal search, taps on the avatar or the button report the holder, and the button shows the
 * subscription state. Callbacks get the holder itself, not the item.
 */
package io.jalroren.flows.userSearchFlow.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemFollowBinding
import io.jalroren.flows.followingFlow.data.model.FollowModel
import io.jalroren.flows.userSearchFlow.UserSearchFragment

fun userDelegate(
    searchTarget: UserSearchFragment.Companion.SearchTarget,
    onFollowClicked: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
    onUserClicked: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit,
    onItemClicked: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit
) = adapterDelegateViewBinding<FollowModel, Any, ItemFollowBinding>(
    { layoutInflater, root -> ItemFollowBinding.inflate(layoutInflater, root, false) },
    on = { item, _, _ -> item is FollowModel }
    ) {
    // This runs once when the view holder is created, not on each bind, so the button stays hidden
    // for every item later bound to this holder.
    if (searchTarget == UserSearchFragment.Companion.SearchTarget.SearchForMessageStart)
        binding.followStatus.visibility = View.GONE

    bind {
        val binding = binding
        if (searchTarget == UserSearchFragment.Companion.SearchTarget.SearchForMessageStart)
            binding.root.setOnClickListener {
                onItemClicked(this)
            }

        val iconView = binding.followIcon

        // Set Avatar image from icon or first letter of name
        iconView.setImageDrawable(iconView.createTextDrawableFromFirstLetter(item.name))
        // The first-letter drawable set just above is a placeholder, and this call then loads
        // item.image over it.
        iconView.loadImageAsAvatarAndSet(item.image)

        // Go to the profile of selected user
        if (searchTarget == UserSearchFragment.Companion.SearchTarget.NormalSearch)
            iconView.setOnClickListener {
                onUserClicked(this)
            }

        binding.followName.text = item.name

        // Handle follow state by follow/unfollow on click
        val btnView = binding.followStatus
        if (searchTarget == UserSearchFragment.Companion.SearchTarget.NormalSearch) {
            btnView.setOnClickListener {
                onFollowClicked(this)
            }
            // The selected state marks users who are not yet followed, which is the inverse of
            // isSubscribed.
            if (item.isSubscribed) {
                btnView.isSelected = false
                btnView.text = itemView.context.getString(R.string.followers_btn_following_state)
            } else if (!item.isSubscribed) {
                btnView.isSelected = true
                btnView.text = itemView.context.getString(R.string.followers_btn_follow_state)
            }
        }
    }
}
