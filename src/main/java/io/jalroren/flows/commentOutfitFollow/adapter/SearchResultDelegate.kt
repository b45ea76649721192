/*
 * Renders FindUserResultUiModel items as tappable user-name rows in an adapter whose list items
 * are typed Any, and passes the tapped item to the caller's callback.
 */
package io.jalroren.flows.commentOutfitFollow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.databinding.ItemUserNameSearchResultBinding
import io.jalroren.flows.commentOutfitFollow.data.models.FindUserResultUiModel

fun searchResultDelegate(onResultClicked: (FindUserResultUiModel) -> Unit) =
    adapterDelegateViewBinding<FindUserResultUiModel, Any, ItemUserNameSearchResultBinding>(
        { layoutInflater, root ->
            ItemUserNameSearchResultBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onResultClicked(item)
            }
            binding.foundName.text = item.userName
        }
    }
