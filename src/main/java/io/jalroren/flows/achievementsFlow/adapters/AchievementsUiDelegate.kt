package io.jalroren.flows.achievementsFlow.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.databinding.ItemAchievementInAchievementsBinding

/**
 * Builds a list delegate that handles every UiAchievement item, inflating its row binding without
 * attaching it to the parent.
 */
fun achievementsUiDelegate(onAchievementClicked: ((UiAchievement) -> Unit)?) =
    adapterDelegateViewBinding<UiAchievement, UiAchievement, ItemAchievementInAchievementsBinding>(
        { layoutInflater, root -> ItemAchievementInAchievementsBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            // An earned item shows imageForEarned and an unearned one shows imageForUnearned, so
            // the icon changes whenever the earned flag changes.
            binding.achievementIcon.loadImageAndSet(if (item.earned) item.imageForEarned else item.imageForUnearned)
            // Rows are clickable only when a callback is passed. With null, no click listener is
            // ever set.
            onAchievementClicked?.let { onAchievementClicked ->
                binding.root.setOnClickListener { onAchievementClicked(item) }
            }
        }
    }
