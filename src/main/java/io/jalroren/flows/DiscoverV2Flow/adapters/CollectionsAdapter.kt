/*
 * Builds an adapter delegate that shows a CollectionDescription as a card with four preview
 * images, a like counter and a title. On each bind, the previews first get shimmer placeholders.
 * If the item already has preview URLs they load at once; otherwise addPreviewUrlsTo fetches them,
 * and its job is kept on the binding's jobHolder so recycling can cancel it. Clicks on the card
 * and on the like counter go to the supplied callbacks.
 */
package io.jalroren.flows.DiscoverV2Flow.adapters

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.base.utils.createShimmer
import io.jalroren.base.utils.loadImagesAndSet
import io.jalroren.databinding.ItemProfileCollectionBinding
import io.jalroren.flows.itemSelectionFlow.ViewCollectionPage.data.models.CollectionDescription
import kotlinx.coroutines.Job

fun discoverCollectionsDelegate(
    onCollectionClicked: (CollectionDescription) -> Unit,
    onLikeClicked: (CollectionDescription) -> Unit,
    addPreviewUrlsTo: (
        CollectionDescription,
        onSuccess: (CollectionDescription) -> Unit,
    ) -> Job,
    getLifeCycleOwner: () -> LifecycleOwner,
) = adapterDelegateViewBinding<CollectionDescription, Any, ItemProfileCollectionBinding>(
    { layoutInflater, root -> ItemProfileCollectionBinding.inflate(layoutInflater, root) }
) {
    binding.jobHolder.connectToLifecycle(getLifeCycleOwner())
    // Cancelling here stops a late fetch from filling the images of a holder that now shows
    // another item.
    onViewRecycled { binding.jobHolder.coroutineJob?.cancel() }
    bind {
        val images = listOf(
            binding.previewIcon1,
            binding.previewIcon2,
            binding.previewIcon3,
            binding.previewIcon4
        )
        // Placeholders are reset on every bind so a recycled view never shows the previous item's
        // previews while loading.
        images.forEach { it.setImageDrawable(it.createShimmer(R.color.mercury, 0)) }
        // Previews not loaded yet: fetch them and keep the job so it can be cancelled on recycle
        if (item.previewUrls.isEmpty()) {
            binding.jobHolder.coroutineJob = addPreviewUrlsTo(item) { collection ->
                images.loadImagesAndSet(collection.previewUrls)
            }
        } else {
            images.loadImagesAndSet(item.previewUrls)
        }

        binding.profileCollectionLikesCount.setOnClickListener {
            onLikeClicked(item)
        }
        // The heart goes in the top slot (start, top, end, bottom order), so it sits above the
        // count.
        binding.profileCollectionLikesCount
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (item.isLiked) R.drawable.ic_heart_2_filled
                else R.drawable.ic_heart_2_unfilled,
                0,
                0
            )
        // A count of zero or less leaves the text empty, so only the heart shows.
        binding.profileCollectionLikesCount.text = if (item.likesCount > 0) {
            item.likesCount.toString()
        } else ""
        itemView.setOnClickListener {
            onCollectionClicked(item)
        }
        binding.profileCollectionsItemTitle.text = item.title
    }
}
