/*
 * Handles the search bar's taps, with classId choosing the action. 0 clears the search UI, resets
 * the query to empty and hides the keyboard. 1 closes the suggestion panel. Any other value
 * requests clearing the search text and hides the keyboard.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.view.View
import io.jalroren.base.utils.hideKeyboard

internal class UploadsFragmentClickListener(
    private val fragment: UploadsFragment,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                fragment.clearSearchUI()
                fragment.viewModel.onSearchQueryUpdated("", true)
                fragment.requireActivity().hideKeyboard()
            }
            1 -> fragment.viewModel.closeSuggestSearch()
            else -> {
                fragment.viewModel.clearSearchTextRequest()
                fragment.requireActivity().hideKeyboard()
            }
        }
    }
}
