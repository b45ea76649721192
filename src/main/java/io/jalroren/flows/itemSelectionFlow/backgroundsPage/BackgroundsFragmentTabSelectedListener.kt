/*
 * Keeps the background-type tabs in step with the view model. Selected tabs get text style 1 and
 * unselected tabs get style 0. Selecting a tab switches the view model between the Image and Color
 * types. The row of image-set radio buttons is visible only while the Image tab is selected.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.view.View
import androidx.core.text.clearSpans
import androidx.core.text.toSpannable
import com.google.android.material.tabs.TabLayout
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundImagesSet
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundType.Color
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundType.Image

class BackgroundsFragmentTabSelectedListener(private val fragment: BackgroundsFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.apply {
            text = text?.applyTypefaceStyle(1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Spans are cleared before style 0 is applied, so the selected styling does not remain on
        // the text.
        tab.text?.toSpannable()?.clearSpans()
        tab.text = tab.text?.applyTypefaceStyle(0)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.apply {
            text = text?.applyTypefaceStyle(1)
        }
        // A null tab does not match Image.position, so it is handled as the Color tab.
        val isImageTab = tab?.position == Image.position
        if (isImageTab) {
            fragment.binding.preUploadedSelectTabs.visibility = View.VISIBLE
        } else {
            fragment.binding.preUploadedSelectTabs.visibility = View.GONE
        }

        fragment.viewModel.apply {
            if (isImageTab) {
                // The image set comes from whichever radio button is already checked, so returning
                // to the Image tab restores the set chosen earlier.
                onBackgroundTypeChange(Image, BackgroundImagesSet.getByTabId(fragment.binding.preUploadedSelectTabs.checkedRadioButtonId))
            } else {
                // For Color, Featured is always passed as the image set argument.
                onBackgroundTypeChange(Color, BackgroundImagesSet.Featured)
            }
        }
    }
}
