/*
 * Turns LiveData emissions from the Discover view model into changes on the fragment's views.
 * These cover the clear and back buttons, the suggestion panel, the paging progress bar and empty
 * view, navigation, likes, error snackbars and submitted queries. Each instance serves one
 * LiveData, and onChanged casts t to the type its branch expects. So a mismatched classId fails
 * with ClassCastException on the first emission. Branches that receive an Event read it through
 * getContentIfNotHandled and do nothing when that returns null.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import android.view.View

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter

import io.jalroren.SharedViewModel
import io.jalroren.base.bazePaging.PagingLoadState
import io.jalroren.base.routers.IRouter
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.data.models.LikesData
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.ISuggestSearcher

// One observer class shared by several fragment observers; classId selects the behaviour.
class DiscoverV2BaseFragmentExternalSyntheticLambda0(
    private val fragment: DiscoverV2BaseFragment<*, *>,
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (classId) {
            0 -> {
                // A non-null cast: a null emission on this LiveData throws here.
                val visible = t as Boolean
                fragment.binding.searchContainer.clearSearchBtn.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
            1 -> {
                val active = t as Boolean
                if (active) {
                    fragment.binding.searchContainer.searchBackIcon.visibility = View.VISIBLE
                    fragment.binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
                } else {
                    fragment.binding.searchContainer.searchBackIcon.visibility = View.GONE
                    fragment.requireActivity().hideKeyboard()
                }
            }
            2 -> {
                val state = t as PagingLoadState?
                when (state) {
                    PagingLoadState.LOAD_INITIAL -> {
                        fragment.onInitialLoad()
                        fragment.myEmptyResultView.visibility = View.GONE
                        fragment.binding.discoverV2ProgressBar.visibility = View.VISIBLE
                        // Returning skips the shared progress-bar hide at the end, so the spinner
                        // stays up during the initial load.
                        return
                    }
                    // Leaves both the progress bar and the empty view as they are.
                    PagingLoadState.LOADING -> return
                    PagingLoadState.EMPTY_RESULT -> fragment.myEmptyResultView.visibility = View.VISIBLE
                    PagingLoadState.DONE,
                    PagingLoadState.ERROR,
                    PagingLoadState.LOAD_INITIAL_ERROR -> fragment.myEmptyResultView.visibility = View.GONE
                    else -> {}
                }
                // Reached for EMPTY_RESULT, DONE, ERROR, LOAD_INITIAL_ERROR and null. Branch 8
                // also writes this progress bar, so whichever fires last decides its visibility.
                fragment.binding.discoverV2ProgressBar.visibility = View.GONE
            }
            3 -> DiscoverV2BaseFragment.onEventReceived(
                fragment,
                t as Event<*>?
            )
            4 -> {
                val event = t as Event<*>?
                if (event != null && event.getContentIfNotHandled() != null) {
                    fragment.requireActivity().hideKeyboard()
                    (fragment.viewModel as DiscoverV2BaseViewModel<*>).reloadContent(null)
                }
            }
            5 -> {
                val event = t as Event<*>?
                if (event != null) {
                    // Content that is not a Screen throws ClassCastException here rather than
                    // being skipped.
                    val screen = event.getContentIfNotHandled() as IRouter.Rout.Screen?
                    if (screen != null) {
                        fragment.router.moveTo(screen)
                    }
                }
            }
            6 -> {
                val data = t as LikesData?
                if (data != null) {
                    // Null likes data is ignored, so the adapter is refreshed only when data
                    // arrives.
                    SharedViewModel.refreshLikes(fragment.contentAdapter, data)
                }
            }
            7 -> {
                val event = t as Event<*>?
                if (event != null) {
                    val message = event.getContentIfNotHandled() as String?
                    if (message != null) {
                        fragment.makeErrorSackBar(message)
                    }
                }
            }
            8 -> {
                val event = t as Event<*>?
                if (event != null) {
                    // Unlike branch 2, this event can show the progress bar as well as hide it.
                    val loading = event.getContentIfNotHandled() as Boolean?
                    if (loading != null) {
                        fragment.binding.discoverV2ProgressBar.visibility =
                            if (loading) View.VISIBLE else View.GONE
                    }
                }
            }
            9 -> {
                // Only DONE and EMPTY_RESULT change the panel. Other states and null leave it as
                // it is.
                when (t as ISuggestSearcher.SearchState?) {
                    ISuggestSearcher.SearchState.DONE ->
                        fragment.binding.suggestSearchResultsLayout.root.visibility = View.VISIBLE
                    ISuggestSearcher.SearchState.EMPTY_RESULT ->
                        fragment.binding.suggestSearchResultsLayout.root.visibility = View.GONE
                    else -> {}
                }
            }
            10 -> DiscoverV2BaseFragment.onPagedListReceived(
                fragment,
                t as PagedList<*>?
            )
            else -> {
                // Taken by every classId outside 0–10, including negative ids.
                val event = t as Event<*>?
                if (event != null) {
                    val query = event.getContentIfNotHandled() as String?
                    if (query != null) {
                        // The query is written into the input, saved and reloaded in that order,
                        // so reloadContent runs after the query is stored.
                        fragment.binding.searchContainer.searchInput.setText(query)
                        (fragment.viewModel as DiscoverV2BaseViewModel<*>).saveQuery(query)
                        (fragment.viewModel as DiscoverV2BaseViewModel<*>).reloadContent(null)
                        fragment.binding.searchContainer.searchInput.isCursorVisible = false
                    }
                }
            }
        }
    }
}
