/*
 * Handles the keyboard's done action on a text field by hiding the keyboard and clearing the
 * field's focus. In tag-suggest mode it first closes the tag suggestion search in the view model.
 */
package io.jalroren.flows.publishOutfitFolow

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import io.jalroren.base.utils.hideKeyboard

/**
 * With [closeTagSuggest] set, the done action also closes the tag suggestion search.
 */
class PublishOutfitEditorActionListener(
    private val fragment: PublishOutfitFragment,
    private val closeTagSuggest: Boolean,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (!closeTagSuggest) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.requireActivity().hideKeyboard()
                v?.clearFocus()
                return true
            }
        } else {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                fragment.viewModel.closeTagSuggestSearch()
                fragment.requireActivity().hideKeyboard()
                v?.clearFocus()
                return true
            }
        }
        // Any action id other than done returns false, so the editor's default handling still
        // runs. Only done is reported as handled.
        return false
    }
}
