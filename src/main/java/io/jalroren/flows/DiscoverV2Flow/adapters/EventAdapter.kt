/*
 * Builds a list-adapter delegate that shows UIEvent items: each bind sets the title, puts a
 * shimmer placeholder in the preview image, starts loading the event image, and sends clicks back
 * through the callback.
 */
package io.jalroren.flows.DiscoverV2Flow.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImageAndSet
import io.jalroren.databinding.ItemEventBinding
import io.jalroren.flows.discoverFlow.data.models.UIEvent

private val EVENT_IMAGE_CORNER_RADIUS = R.dimen.dp_10

fun eventDelegate(
    onEventClicked: (UIEvent) -> Unit
) = adapterDelegateViewBinding<UIEvent, Any, ItemEventBinding>(
    { layoutInflater, root -> ItemEventBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is UIEvent }
) {
    bind {
        binding.root.setOnClickListener {
            onEventClicked.invoke(item)
        }

        binding.eventContainer.eventTitleText.text = item.title

        binding.eventContainer.eventPreviewImage.run {
            // The placeholder is set before loading so a recycled view does not keep showing the
            // previous event's image.
            setImageDrawable(createShimmer(R.color.mercury, resources.getDimension(EVENT_IMAGE_CORNER_RADIUS).toInt()))
            loadImageAndSet(item.imageUrl)
        }
    }
}
