/*
 * Binds a view to one fixed Action and runs that action on click. Most actions call the fragment's
 * view model. Two switch between the private and allow-remix hints, one dismisses the fragment,
 * and one hides the keyboard.
 */
package io.jalroren.flows.publishOutfitFolow

import android.view.View
import io.jalroren.base.utils.hideKeyboard

class PublishOutfitMenuClickListener(
    private val fragment: PublishOutfitFragment,
    private val action: Action,
) : View.OnClickListener {

    /** What a click on the bound view does. */
    enum class Action {
        DONE,
        SHARE,
        SHOW_PRIVATE_MESSAGE,
        SHOW_ALLOW_REMIX_MESSAGE,
        UPLOAD,
        TAGS_BACK,
        PUBLISH,
        CLOSE,
        HIDE_KEYBOARD,
    }

    override fun onClick(v: View?) {
        when (action) {
            Action.DONE -> fragment.viewModel.onDoneClicked()
            Action.SHARE -> fragment.viewModel.onShareClicked()
            // The two hints are shown one at a time, so showing either one always hides the other.
            Action.SHOW_PRIVATE_MESSAGE -> {
                fragment.binding.publishOutfitMainPage.publishOutfitPrivateMessage.visibility =
                    View.VISIBLE
                fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixMessage.visibility =
                    View.GONE
            }
            Action.SHOW_ALLOW_REMIX_MESSAGE -> {
                fragment.binding.publishOutfitMainPage.publishOutfitPrivateMessage.visibility =
                    View.GONE
                fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixMessage.visibility =
                    View.VISIBLE
            }
            // Upload and publish receive the hosting activity. requireActivity throws if the
            // fragment is not attached when the click arrives.
            Action.UPLOAD -> fragment.viewModel.onUploadClicked(fragment.requireActivity())
            Action.TAGS_BACK -> fragment.viewModel.onTagsBackClicked()
            Action.PUBLISH -> fragment.viewModel.publishOutfit(fragment.requireActivity())
            Action.CLOSE -> fragment.dismiss()
            // Uses the window token of the fragment's root view. requireView throws if that view
            // does not exist yet or has been destroyed.
            Action.HIDE_KEYBOARD -> fragment.requireActivity().hideKeyboard(
                fragment.requireView().windowToken,
            )
        }
    }
}
