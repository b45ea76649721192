/*
 * Builds a RecyclerView adapter delegate that renders UiReactionHistoryModel rows through view
 * binding. Each bind fills the user avatar and the reaction icon, first with a drawable made from
 * the first letter and then with an image loaded from the URL, sets the user name, and styles the
 * follow button from the subscription flag. Avatar and follow clicks pass the view holder back to
 * the caller, which reads the row's item from it.
 */
package io.jalroren.flows.reactionHistoryFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.R
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemReactionHistoryBinding
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionHistoryModel

fun reactionHistoryDelegate(
    onUserAvatarClicked: (adapterDelegate: AdapterDelegateViewBindingViewHolder<UiReactionHistoryModel, ItemReactionHistoryBinding>) -> Unit,
    onFollowClicked: (adapterDelegate: AdapterDelegateViewBindingViewHolder<UiReactionHistoryModel, ItemReactionHistoryBinding>) -> Unit
) =
    adapterDelegateViewBinding<UiReactionHistoryModel, UiRecyclerItem, ItemReactionHistoryBinding>({ layoutInflater, root ->
        ItemReactionHistoryBinding.inflate(layoutInflater, root, false)
    }) {
        bind {
            binding.reactionHistoryUserAvatar.apply {
                // Set before the URL load, so the view shows the letter drawable unless the loaded
                // image replaces it.
                setImageDrawable(createTextDrawableFromFirstLetter(item.name))
                loadImageAsAvatarAndSet(url = item.avatarUrl)
                setOnClickListener {
                    // The listener is reassigned on every bind and passes the holder rather than
                    // the item, so the callback sees whichever item is bound at click time.
                    onUserAvatarClicked(this@adapterDelegateViewBinding)
                }
            }
            binding.reactionHistoryReactionIcon.apply {
                setImageDrawable(createTextDrawableFromFirstLetter(text = item.reactionDescription.name))
                loadImageAsAvatarAndSet(url = item.reactionDescription.imageUrl)
            }
            binding.reactionHistoryUserName.text = item.name

            binding.reactionHistoryFollowButton.apply {
                setOnClickListener {
                    onFollowClicked(this@adapterDelegateViewBinding)
                }
                val context = binding.root.context
                // isSubscribed is nullable; on null the button keeps the selection and text from
                // its last bind.
                when (item.isSubscribed) {
                    true -> {
                        // The selected flag is inverted relative to the flag: subscribed rows show
                        // "following" unselected, while unsubscribed rows show "follow" selected.
                        isSelected = false
                        text =
                            context.getString(R.string.followers_btn_following_state)
                    }
                    false -> {
                        isSelected = true
                        text =
                            context.getString(R.string.followers_btn_follow_state)
                    }
                    else -> {
                    }
                }
            }
        }
    }
