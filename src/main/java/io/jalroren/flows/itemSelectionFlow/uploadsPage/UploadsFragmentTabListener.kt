/*
 * Restyles the upload tabs and resets the page whenever the tab changes. The selected or
 * reselected tab's text is made bold, and an unselected tab's text goes back to normal weight.
 * Selecting a tab also tells the view model which category is shown, clears the search and
 * restarts from the first sub-category chip.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.graphics.Typeface
import android.text.SpannableString
import android.view.View
import com.google.android.material.tabs.TabLayout
import io.jalroren.base.utils.applyTypefaceStyle
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment.Companion.UploadsCategory

internal class UploadsFragmentTabListener(private val fragment: UploadsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.also { it.text = it.text?.applyTypefaceStyle(Typeface.BOLD) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.also { it.text = it.text?.applyTypefaceStyle(Typeface.BOLD) }
        // Only the AllUploads position maps to AllUploads. Any other position, including a null
        // tab, maps to MyUploads.
        fragment.viewModel.onUploadsTabSwitched(if (tab?.position == UploadsCategory.AllUploads.position) {
            UploadsCategory.AllUploads
        } else {
            UploadsCategory.MyUploads
        })
        fragment.clearSearchUI()
        // When no chip is checked, for example before any categories have arrived, no sub-category
        // reset happens.
        if (fragment.binding.uploadsCategories.checkedChipId != View.NO_ID) {
            // Checking a different chip relies on the group's checked-change listener to report
            // the new id to the view model.
            if (fragment.binding.uploadsCategories.checkedChipId != fragment.binding.uploadsCategories.getChildAt(0).id) {
                fragment.binding.uploadsCategories.check(fragment.binding.uploadsCategories.getChildAt(0).id)
            } else {
                // The first chip is already checked, so checking it again would not notify the listener
                fragment.viewModel.onSubCategoryChanged(fragment.binding.uploadsCategories.getChildAt(0).id)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // All spans are stripped from the text, and then the normal typeface style is applied in
        // place of the bold one.
        tab!!.text?.let { spannableText ->
            SpannableString.valueOf(spannableText)?.apply {
                getSpans(0, length, Any::class.java).forEach { removeSpan(it) }
            }
        }
        tab.text = tab.text?.applyTypefaceStyle(Typeface.NORMAL)
    }
}
