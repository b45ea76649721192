/*
 * Handles touches on the publish page to dismiss hints, field focus and the keyboard. Every
 * touch-down hides both the private and allow-remix hints. In messages-only mode nothing else
 * happens. Otherwise, a touch-down outside the title and description fields clears their focus and
 * hides the keyboard. The exception is a touch on the visible suggestion results. In this mode the
 * event is never consumed.
 */
package io.jalroren.flows.publishOutfitFolow

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import io.jalroren.base.utils.hideKeyboard

/**
 * With [messagesOnly] set, a touch only hides the private and allow-remix hints and is consumed.
 */
class PublishOutfitTouchListener(
    private val fragment: PublishOutfitFragment,
    private val messagesOnly: Boolean,
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (messagesOnly) {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                fragment.binding.publishOutfitMainPage.publishOutfitPrivateMessage.visibility =
                    View.GONE
                fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixMessage.visibility =
                    View.GONE
            }
            // Returning true consumes every event, including moves and ups, so the view itself
            // receives none of them.
            return true
        }
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            fragment.binding.publishOutfitMainPage.publishOutfitPrivateMessage.visibility =
                View.GONE
            fragment.binding.publishOutfitMainPage.publishOutfitAllowRemixMessage.visibility =
                View.GONE
            // Bounds are taken in global screen coordinates to match rawX and rawY, which are also
            // screen-relative. Local coordinates would miss touches.
            val titleEditTextRect = Rect()
            fragment.binding.publishOutfitMainPage.publishOutfitTitleInput.getGlobalVisibleRect(
                titleEditTextRect,
            )
            val descriptionEditTextRect = Rect()
            fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput
                .getGlobalVisibleRect(
                    descriptionEditTextRect,
                )
            val searchResultRect = Rect()
            fragment.binding.publishOutfitMainPage.suggestSearchResultsLayout.root
                .getGlobalVisibleRect(
                    searchResultRect,
                )
            if (!titleEditTextRect.contains(
                    event.rawX.toInt(),
                    event.rawY.toInt(),
                ) &&
                !descriptionEditTextRect.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                // A hidden results layout can still report a rect, so the group visibility check
                // is needed too. Touches on visible results keep focus and the keyboard untouched.
                if (searchResultRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt(),
                    ) &&
                    fragment.binding.publishOutfitMainPage.searchResultsGroup.isVisible
                ) {
                    return false
                }
                // Only a focused field is cleared, so touching outside leaves any other focus
                // alone.
                if (fragment.binding.publishOutfitMainPage.publishOutfitTitleInput.hasFocus()) {
                    fragment.binding.publishOutfitMainPage.publishOutfitTitleInput.clearFocus()
                }
                if (fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput.hasFocus()) {
                    fragment.binding.publishOutfitMainPage.PublishOutfitDescriptionInput
                        .clearFocus()
                }
                fragment.requireActivity().hideKeyboard(
                    fragment.requireView().windowToken,
                )
            }
        }
        // Returning false lets the touched view handle the event as usual.
        return false
    }
}
