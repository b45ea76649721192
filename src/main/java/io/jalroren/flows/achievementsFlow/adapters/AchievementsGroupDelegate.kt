/*
 * Renders a group of achievements as a caption above a horizontal nested list. The nested adapter
 * is created once per view holder, and each bind replaces its items and caption. Clicks on single
 * achievements go to the callback passed in.
 */
package io.jalroren.flows.achievementsFlow.adapters

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.data.models.uimodels.GroupedAchievements
import io.jalroren.data.models.uimodels.UiAchievement
import io.jalroren.databinding.ItemAchievementsGroupBinding

fun achievementGroupDelegate(
    onAchievementClicked: (item: UiAchievement) -> Unit
) =
    adapterDelegateViewBinding<GroupedAchievements, Any, ItemAchievementsGroupBinding>(
        { layoutInflater, root -> ItemAchievementsGroupBinding.inflate(layoutInflater, root, false) }) {
            binding.achievementGroupList.apply {
                // The adapter is built once per view holder and reused on every bind, and item
                // clicks go to onAchievementClicked.
                adapter = UiRecyclerItemAdapter(achievementsUiDelegate(onAchievementClicked))
                layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                setHasFixedSize(false)
            }
            bind {
                // The root is made visible on every bind, so a recycled holder always shows.
                binding.root.isVisible = true
                // achievementsGroupCaption is a string resource id that is resolved here.
                binding.achievementsGroupCaption.text =
                    context.getString(item.achievementsGroupCaption)
                (binding.achievementGroupList.adapter as UiRecyclerItemAdapter).setItems(item.achievementsGroup)
            }
        }
