/*
 * Builds an adapter delegate that inflates an ItemReactionTypeBinding row for each
 * UiReactionDescriptionModel, showing its name and image and passing row taps back to the caller.
 */
package io.jalroren.flows.reactionsRequestFlow.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.createTextDrawableFromFirstLetter
import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.databinding.ItemReactionTypeBinding
import io.jalroren.flows.reactionsRequestFlow.data.models.ui.UiReactionDescriptionModel

fun reactionDescriptionDelegate(
    onReactionClicked: (UiReactionDescriptionModel) -> Unit,
) = adapterDelegateViewBinding<UiReactionDescriptionModel, Any,
        ItemReactionTypeBinding>(
    viewBinding = { layoutInflater, root ->
        ItemReactionTypeBinding.inflate(layoutInflater, root, false)
    },
    block = {

        bind {
            // The first-letter drawable is set before loadImageAsAvatarAndSet runs, so the icon
            // already holds a letter drawable when the image load starts.
            binding.reactionTypeIcon.setImageDrawable(
                binding.reactionTypeIcon.createTextDrawableFromFirstLetter(
                    item.name
                )
            )
            binding.reactionTypeIcon.loadImageAsAvatarAndSet(item.imageUrl)
            binding.reactionTypeName.text = item.name
            // The listener is set again on every bind, so a reused row passes its current item.
            binding.root.setOnClickListener {
                onReactionClicked(item)
            }
        }
    })
