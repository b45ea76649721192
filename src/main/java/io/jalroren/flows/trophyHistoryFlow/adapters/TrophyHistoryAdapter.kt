/*
 * Builds an adapter delegate that renders each UiPromotion as a trophy row with its image, title
 * and ordinal place, and forwards taps on the row's click area to the optional callback.
 */
package io.jalroren.flows.trophyHistoryFlow.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.base.utils.loadImageAsAvatarAndSet
import io.jalroren.data.models.UiPromotion
import io.jalroren.databinding.ItemThrophyBinding

fun trophyHistoryDelegate(
    onTrophyChallengeClicked: ((UiPromotion?) -> Unit)?
) = adapterDelegateViewBinding<UiPromotion, Any, ItemThrophyBinding>(
    { inflater, container ->
        ItemThrophyBinding.inflate(
            inflater,
            container,
            false
        )
    }
) {
    bind {
        binding.trophyChallengeIcon.loadImageAsAvatarAndSet(item.trophyImage)
        binding.trophyChallengeName.text = item.title
        val place = item.place
        // English ordinal suffix: 1st, 2nd, 3rd, 4th, 11th, 12th, 13th, ...
        val suffix = when {
            // The teens check must come first: 112 gives 112 % 100 = 12, so "th" rather than "nd";
            // 101 gives 1, so "st".
            place % 100 in 11..13 -> "th"
            place % 10 == 1 -> "st"
            place % 10 == 2 -> "nd"
            place % 10 == 3 -> "rd"
            else -> "th"
        }
        binding.trophyPlace.text = "$place$suffix"
        // With a null callback no listener is attached; otherwise the listener passes the item
        // bound when the listener was set.
        onTrophyChallengeClicked?.let {
            binding.openChallengeClickArea.setOnClickListener { _ ->
                it(item)
            }
        }
    }
}
