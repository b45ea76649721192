/*
 * Configures the Toothpick scope for the public profile fragment and receives its fragment
 * results. configure installs the profile and chats modules and closes the scope when the
 * fragment's view model is cleared. onFragmentResult maps the bottom menu's chosen item to a
 * view-model action.
 */
package io.jalroren.flows.profileFlow

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import io.jalroren.R
import io.jalroren.flows.bottomMenu.BottomMenuFragment
import io.jalroren.flows.chatFlow.di.chatsModule
import io.jalroren.flows.profileFlow.di.publicProfileModule
import toothpick.Scope
import toothpick.smoothie.viewmodel.closeOnViewModelCleared

class PublicProfileFragmentScopeListener(
    private val fragment: PublicProfileFragment,
) : Scope.ScopeConfig, FragmentResultListener {
    override fun configure(scope: Scope) {
        scope.installModules(publicProfileModule(), chatsModule()).closeOnViewModelCleared(fragment)
    }

    /**
     * Handles the item picked in the bottom menu opened by this fragment.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Results under any other request key are ignored.
        if (requestKey == fragment.viewModel.bottomMenuKey) {
            // Items are matched by their label's string resource id, and an unknown id does
            // nothing.
            when (BottomMenuFragment.getMenuItemId(result)) {
                R.string.profile_message_menu_option -> fragment.viewModel.onMessagingClicked()
                R.string.profile_copy_profile_link_menu_option -> {
                    fragment.viewModel.onShareClicked(fragment.requireContext())
                }
                R.string.profile_following_menu_option -> {
                    fragment.viewModel.onFollowingClicked()
                }
                R.string.profile_report_menu_option -> {
                    fragment.viewModel.onReportClicked()
                }
                R.string.profile_unblock_menu_option -> {
                    // Block and unblock run only when a current user name is known, and the second
                    // argument is true to block and false to unblock.
                    fragment.viewModel.currentUserName?.let {
                        fragment.viewModel.setBlockUserState(it, false, false)
                    }
                }
                R.string.profile_block_menu_option -> {
                    fragment.viewModel.currentUserName?.let {
                        fragment.viewModel.setBlockUserState(it, true, false)
                    }
                }
            }
        }
    }
}
