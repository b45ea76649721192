/*
 * One focus listener is shared by several screens, and it branches on the fragment's concrete
 * type. The messaging and chat screens hide the keyboard on focus loss, and on focus gain show the
 * keyboard and their send button. The chat search screen only shows or hides the keyboard. The
 * discover, categories and uploads screens start a search and show the cursor when the field gains
 * focus. Any other fragment is cast to UploadsFragment.
 */
package io.jalroren.flows.messagingFlow

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import io.jalroren.base.utils.hideKeyboard
import io.jalroren.base.utils.showKeyboard
import io.jalroren.flows.DiscoverV2Flow.base.DiscoverV2BaseFragment
import io.jalroren.flows.chatFlow.chatMessaging.ChatMessagingFragment
import io.jalroren.flows.chatFlow.chatUsersSearch.SearchForChatFragment
import io.jalroren.flows.itemSelectionFlow.categoryPage.CategoriesFragment
import io.jalroren.flows.itemSelectionFlow.uploadsPage.UploadsFragment

class SharedFocusChangeListener(
    private val fragment: Fragment, private val text: TextInputEditText
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(fragment) {
            is MessagingFragment -> {
                if (!hasFocus) {
                    // The window token comes from the view that lost focus and is null when that
                    // view is null.
                    fragment.requireActivity().hideKeyboard(v?.windowToken)
                } else {
                    fragment.requireActivity().showKeyboard(text)
                    fragment.binding.sendMessageButton.isVisible = true
                }
            }
            is DiscoverV2BaseFragment<*, *> -> {
                if (hasFocus) {
                    fragment.viewModel.initSearch(fragment.binding.searchContainer.searchInput.text.toString())
                }
                // The cursor is made visible on both focus gain and focus loss.
                text.setCursorVisible(true)
            }
            is ChatMessagingFragment -> {
                if (!hasFocus) {
                    fragment.requireActivity().hideKeyboard(v?.windowToken)
                } else {
                    fragment.requireActivity().showKeyboard(text)
                    fragment.binding.sendChatMessageButton.isVisible = true
                }
            }
            is SearchForChatFragment ->  {
                val activity = fragment.requireActivity()
                if (!hasFocus) {
                    activity.hideKeyboard(v?.windowToken)
                } else {
                    activity.showKeyboard(text)
                }
            }
            is CategoriesFragment -> {
                if (hasFocus) {
                    fragment.viewModel.initSearch()
                    text.setCursorVisible(true)
                }
            }
            else -> {
                // A fragment that is none of the listed types fails this cast with a
                // ClassCastException.
                fragment as UploadsFragment
                // A search starts only when the current category supports suggest search, and it
                // is seeded with the text already in the search field.
                if (hasFocus && fragment.viewModel.currentCategory.isSupportSuggestSearch) {
                    fragment.viewModel.initSearch(fragment.binding.searchContainer.searchInput.text.toString())
                    text.setCursorVisible(true)
                }
            }
        }
    }
}
