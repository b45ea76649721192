/*
 * Forwards each title edit to the view model's onTitleChanged, passing the new text with the
 * replaced and inserted lengths. The before and after callbacks do nothing.
 */
package io.jalroren.flows.publishOutfitFolow

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher for title.
 */
class TitleTextWatcher(private val owner: PublishOutfitFragment) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        // empty body
    }

    /**
     * For example, typing one letter gives before=0 and count=1, while pasting five characters
     * over a three-character selection gives before=3 and count=5.
     */
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        owner.viewModel.onTitleChanged(charSequence, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        // empty body
    }
}
