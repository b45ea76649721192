/*
 * One LiveData observer class handles many of the public profile fragment's streams, and the
 * classId fixed at construction decides how each value is cast and applied. Values wrapped in
 * Event are read through getContentIfNotHandled and skipped when that yields null. Results go
 * either into the fragment's binding, router and dialogs or back into the view model.
 */
package io.jalroren.flows.profileFlow

import android.view.View
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.jalroren.R
import io.jalroren.JalrorenActivityRouter
import io.jalroren.base.utils.Event
import io.jalroren.data.models.uimodels.UiProfile
import io.jalroren.data.models.uimodels.UiBlockedUser

class PublicProfileFragmentObserver(
    private val fragment: PublicProfileFragment,
    private val classId: Int
) :
    Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (classId) {
            // Navigation event whose content is a route passed to the fragment's router.
            0 -> (o as Event<*>?)?.let { event ->
                (event.getContentIfNotHandled() as JalrorenActivityRouter.JalrorenRouts?)?.let {
                    fragment.router.moveTo(it)
                }
            }
            1 -> (o as Event<*>?)?.let { event ->
                (event.getContentIfNotHandled() as String?)?.let {
                    fragment.makeErrorSackBar(it)
                }
            }
            // Branches 2, 3 and 7 hand off to separate helpers, and their non-null casts need a
            // non-null value.
            2 -> handleEvent2(fragment, o as Event<*>)
            3 -> handleProfile3(fragment, o as UiProfile)
            4 -> {
                // FollowState carries both the button's selected flag and its label text.
                val state = o as PublicProfileFragment.Companion.FollowState
                val profileFollowButton =
                    fragment.binding.userProfile.publicProfileUserContent.profileFollowButton
                profileFollowButton.isSelected = state.isSelected
                profileFollowButton.setText(state.status)
            }
            // A new list only triggers a recompute of the follow state from checkProgress and of
            // the following count, and its items are not read here.
            5 -> (o as List<*>?)?.let {
                fragment.viewModel.setFollowState(fragment.viewModel.checkProgress())
                fragment.viewModel.setFollowingCount()
            }
            6 -> {
                // Shows the skeleton while loading, the profile content otherwise
                ((o as Event<*>).getContentIfNotHandled() as Boolean?)?.let { isLoading ->
                    if (isLoading) {
                        fragment.binding.userProfile.publicProfileUserSkeleton.root.visibility = View.VISIBLE
                        fragment.binding.userProfile.publicProfileUserContent.root.visibility = View.GONE
                    } else {
                        fragment.binding.userProfile.publicProfileUserSkeleton.root.visibility = View.GONE
                        fragment.binding.userProfile.publicProfileUserContent.root.visibility = View.VISIBLE
                    }
                }
            }
            7 -> handleEvent7(fragment, o as Event<*>)
            // Shows a warning dialog that names the user, and its OK button closes it through
            // PublicProfileFragmentDialogListener.
            8 -> (o as Event<*>?)?.let { event ->
                (event.getContentIfNotHandled() as String?)?.let { name ->
                    MaterialAlertDialogBuilder(
                        fragment.requireContext(),
                        R.style.Jalroren_MaterialAlertDialog_ChatWarningDialog
                    )
                        .setMessage(
                            fragment.resources.getString(R.string.profile_no_messaging_warning_text, name)
                        )
                        .setPositiveButton(
                            fragment.resources.getString(R.string.profile_no_messaging_warning_ok_btn_text),
                            PublicProfileFragmentDialogListener(0)
                        )
                        .show()
                }
            }
            // Enables or disables the follow button, and a null value leaves it as it is.
            9 -> (o as Boolean?)?.let {
                fragment.binding.userProfile.publicProfileUserContent.profileFollowButton.isEnabled = it
            }
            // Handled like branch 1: the event's string is shown as an error snackbar.
            10 -> (o as Event<*>?)?.let { event ->
                (event.getContentIfNotHandled() as String?)?.let {
                    fragment.makeErrorSackBar(it)
                }
            }
            else -> (o as List<UiBlockedUser>?)?.let {
                // Every other classId receives the blocked-users list and passes it to the view
                // model to update the block state.
                fragment.viewModel.updateBlockedState(it)
            }
        }
    }
}
