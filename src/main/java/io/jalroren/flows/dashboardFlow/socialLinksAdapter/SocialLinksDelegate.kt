/*
 * Creates an adapter delegate that handles SocialLink items in a list typed Any. It inflates one
 * row binding per view holder. On each bind it shows the link's icon and reports row taps with the
 * bound item.
 */
package io.jalroren.flows.dashboardFlow.socialLinksAdapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.data.models.uimodels.SocialLink
import io.jalroren.databinding.ItemSocialLinkBinding

fun socialLinksDelegate(
    onSocialLinkClicked: (SocialLink) -> Unit
) = adapterDelegateViewBinding<SocialLink, Any, ItemSocialLinkBinding>(
    viewBinding = { layoutInflater, root ->
        ItemSocialLinkBinding.inflate(layoutInflater, root, false)
    },
    block = {
        bind {
            binding.socialLinkIcon.setImageResource(item.linkData.imageResId)
            // The listener is reattached on every bind, so a recycled row reports the link it now
            // shows.
            binding.root.setOnClickListener {
                onSocialLinkClicked(item)
            }
        }
    }
)
