/*
 * Handles keyboard editor actions for six kinds of search screens in one listener class.
 * listenerId picks the branch, and each branch casts fragment to the type it expects, so a
 * mismatched pairing throws ClassCastException. Most branches only hide the keyboard on the search
 * action through hideKeyboardOnSearch. Branches 1 and 3 also trigger view model work. Returning
 * true consumes the action.
 */
package io.jalroren.flows.followingFlow

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText

import io.jalroren.base.utils.hideKeyboard
import io.jalroren.flows.addToCollectionFollow.AddToCollectionFragment
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.discoverFlow.DiscoverBaseFragment
import io.jalroren.flows.itemSelectionFlow.browseCollectionsPage.BrowseCollectionsFragment
import io.jalroren.flows.userSearchFlow.UserSearchFragment

/**
 * Editor action listener shared by the search inputs of several fragments;
 * [listenerId] selects which fragment owns the input.
 */
class SearchInputEditorActionListener(
    val fragment: Fragment,
    val searchInput: TextInputEditText,
    val listenerId: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        when (listenerId) {
            // Id 0 behaves the same as the inline listener that FollowFragment sets up itself.
            0 -> hideKeyboardOnSearch(fragment as FollowFragment, actionId)
            1 -> {
                val addToCollectionFragment = fragment as AddToCollectionFragment
                // Id 1 accepts search, next or done, unlike the other branches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE
                ) {
                    addToCollectionFragment.requireActivity().hideKeyboard(searchInput.windowToken)
                    // The collection is created only when newCollectionMode is exactly true. A
                    // null or false value just hides the keyboard.
                    if (addToCollectionFragment.viewModel.newCollectionMode.value == true) {
                        addToCollectionFragment.viewModel.createCollectionAndAdd()
                    }
                    true
                } else {
                    false
                }
            }
            2 -> hideKeyboardOnSearch(fragment as SearchForChatFragment, actionId)
            3 -> {
                val discoverFragment = fragment as DiscoverBaseFragment
                // Id 3 reacts only to search and then asks the view model to run the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    discoverFragment.requireActivity().hideKeyboard(searchInput.windowToken)
                    discoverFragment.viewModel.onRequestSearch()
                    true
                } else {
                    false
                }
            }
            // Id 4 maps to BrowseCollectionsFragment. Any other value, including negative ones,
            // falls to UserSearchFragment.
            4 -> hideKeyboardOnSearch(fragment as BrowseCollectionsFragment, actionId)
            else -> hideKeyboardOnSearch(fragment as UserSearchFragment, actionId)
        }

    /**
     * Uses searchInput's window token rather than the view passed to onEditorAction. Non-search
     * actions return false so the editor keeps its default behaviour.
     */
    private fun hideKeyboardOnSearch(owner: Fragment, actionId: Int): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }
        owner.requireActivity().hideKeyboard(searchInput.windowToken)
        return true
    }
}
