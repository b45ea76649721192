/*
 * Reuses DiscoverBaseFragment's layout and view model for the bottom-bar tab. It hides the back
 * button and empties the search field whenever the view model reports the query cleared.
 */
package io.jalroren.flows.discoverFlow

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import io.jalroren.base.views.LevelZeroFragment
import io.jalroren.customViews.touchUtils.OneEventPerDirectionDetector

/**
 * The legacy Discover tab: outfit search shown in place by the bottom bar, so it has no back
 * button.
 */
class DiscoverMainLevelFragment : DiscoverBaseFragment(), LevelZeroFragment {

    override val scrollDetector = OneEventPerDirectionDetector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.discoverBackButton.isVisible = false
        // Clearing the search also empties the field.
        viewModel.inputCleared.observe(viewLifecycleOwner) {
            // Only a non-empty field is rewritten, so an already empty one gets no second,
            // redundant text change.
            if (!binding.discoverSearchInput.text.isNullOrEmpty()) binding.discoverSearchInput.setText("")
        }
    }
}
