/*
 * Creates an adapter delegate for mixed lists of Any that handles only UiAchievement items,
 * inflating an achievement row and loading its earned-state image on each bind.
 */
package io.jalroren.flows.profileFlow.achievementsAdapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.databinding.ItemAchievementInProfileBinding

fun achievementsDelegate(onAchievementClicked : ((UiAchievement) -> Unit)? = null) =
    adapterDelegateViewBinding<UiAchievement, Any, ItemAchievementInProfileBinding>(
        { layoutInflater, root -> ItemAchievementInProfileBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.achievementIcon.loadImageAndSet(item.imageForEarned)
            // The callback is fixed when the delegate is created, so with null no row in this
            // delegate ever gets a click listener.
            onAchievementClicked?.let { cb ->
                binding.root.setOnClickListener { cb(item) }
            }
        }
    }
