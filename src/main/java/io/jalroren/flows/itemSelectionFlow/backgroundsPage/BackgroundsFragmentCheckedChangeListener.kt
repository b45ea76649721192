/*
 * Reacts to a change of checked radio button by switching the view model to the Image background
 * type, with the image set matched to the checked button id, and then restyling the group.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.widget.RadioGroup
import io.jalroren.base.utils.setTypefacesDependChecked
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundImagesSet
import io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.BackgroundType.Image

class BackgroundsFragmentCheckedChangeListener(
    private val fragment: BackgroundsFragment,
    private val radioGroup: RadioGroup
) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        fragment.viewModel.onBackgroundTypeChange(
            Image,
            BackgroundImagesSet.getByTabId(checkedId)
        )
        // Restyles the buttons by checked state, using the same 1 and 0 values the tab listener
        // passes to applyTypefaceStyle for selected and unselected tabs.
        radioGroup.setTypefacesDependChecked(1, 0)
    }
}
