/*
 * Builds two adapter delegates that draw SearchForChatUiModel items as view-binding rows in a
 * UiRecyclerItem list. The first shows a search result with name, avatar and checkbox; the second
 * shows only a selected user's name. Both pass the whole view holder to caller lambdas, so the
 * caller reads the item bound at click time.
 */
package io.jalroren.flows.chatFlow.chatUsersSearch.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.databinding.ItemSearchForChatBinding
import io.jalroren.databinding.ItemSelectedUserBinding
import io.jalroren.flows.chatFlow.chatUsersSearch.data.models.uiModels.SearchForChatUiModel

fun userSearchForChatDelegate(
    onItemClicked: (item: AdapterDelegateViewBindingViewHolder<SearchForChatUiModel, ItemSearchForChatBinding>) -> Unit,
    onAvatarClicked: (item: AdapterDelegateViewBindingViewHolder<SearchForChatUiModel, ItemSearchForChatBinding>) -> Unit,
    itemTouchListener: View.OnTouchListener
) = adapterDelegateViewBinding<SearchForChatUiModel, UiRecyclerItem, ItemSearchForChatBinding>(
    { layoutInflater, parent -> ItemSearchForChatBinding.inflate(layoutInflater, parent, false) },
) {
    bind {
        binding.root.setOnTouchListener(itemTouchListener)
        binding.root.setOnClickListener {
            onItemClicked(this)
        }
        binding.foundUserName.text = item.name
        binding.foundUserAvatar.apply {
            // The first-letter drawable is set before the image load starts, so the avatar shows
            // it at least until any loaded image replaces it.
            val textDrawable = createTextDrawableFromFirstLetter(text = item.name)
            setImageDrawable(textDrawable)
            loadImageAsAvatarAndSet(item.image)
            setOnClickListener {
                // Inside apply, this is the avatar view, so the label is needed to pass the view
                // holder instead.
                onAvatarClicked(this@adapterDelegateViewBinding)
            }
        }
        // Set on every bind because recycled rows keep the previous item's checkbox state
        // otherwise.
        binding.selectedCheckBox.isChecked = item.isChecked
    }
}

fun selectedUserDelegate(
    onItemClicked: (item: AdapterDelegateViewBindingViewHolder<SearchForChatUiModel, ItemSelectedUserBinding>) -> Unit,
) =
    adapterDelegateViewBinding<SearchForChatUiModel, UiRecyclerItem, ItemSelectedUserBinding>(
        { layoutInflater, parent ->
            ItemSelectedUserBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        bind {
            binding.selectedUserName.text = item.name
            binding.root.setOnClickListener {
                onItemClicked(this)
            }
        }
    }
