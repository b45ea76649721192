/*
 * Click handler for the search bar. Id 0 empties the search input, drops its focus, hides the
 * keyboard and shows the bottom tabs again. Every other id asks the view model, cast to
 * ISuggestSearcher, to close suggestion search.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import android.view.View

import io.jalroren.JalrorenActivity
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher

// One click listener class shared by several fragment views; classId selects the behaviour.
class DiscoverV2BaseFragmentExternalSyntheticLambda1(
    private val fragment: DiscoverV2BaseFragment<*, *>,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> {
                val searchInput = fragment.binding.searchContainer.searchInput
                searchInput.setText("")
                searchInput.clearFocus()
                fragment.requireActivity().hideKeyboard()
                // Restores the bottom tabs that search mode may have hidden.
                fragment.activityViewModel.setBottomTabState(JalrorenActivity.Companion.BottomTabsState.Visible)
            }
            else -> (fragment.viewModel as ISuggestSearcher).closeSuggestSearch()
        }
    }
}
