/*
 * Renders each DesignsUiModel in a mixed list as a clickable outfit card with its title, showing a
 * shimmer placeholder and then loading the preview image from its URL.
 */
package io.jalroren.flows.chatFlow.chatOutfitChoice.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemChoiceOutfitBinding
import io.jalroren.flows.dashboardFlow.designspage.designadapter.DesignsUiModel

/**
 * Holds a dimension resource id, not pixels; it is converted to pixels at bind time.
 */
private const val OUTFIT_IMAGE_CORNER_RADIUS = R.dimen.dp_10

fun choiceOutfitDelegate(
    onOutfitClicked: (DesignsUiModel) -> Unit
): AdapterDelegate<List<Any>> {
    return adapterDelegateViewBinding<DesignsUiModel, Any, ItemChoiceOutfitBinding>(
        viewBinding = { layoutInflater, root -> ItemChoiceOutfitBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is DesignsUiModel }
    ) {
        bind {
            binding.root.setOnClickListener { onOutfitClicked(item) }
            binding.choiceOutfitTitle.text = item.title
            binding.choiceOutfitPreviewImage.apply {
                // Setting the shimmer first clears a recycled view's previous image before the new
                // load starts.
                setImageDrawable(createShimmer(R.color.mercury, resources.getDimension(OUTFIT_IMAGE_CORNER_RADIUS).toInt()))
                loadImageAndSet(url = item.imagePreviewUrl)
            }
        }
    }
}
