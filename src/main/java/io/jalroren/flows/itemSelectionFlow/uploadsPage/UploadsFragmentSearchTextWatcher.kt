/*
 * Forwards each edit of the search field to the view model. Only onTextChanged does any work.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import android.text.Editable
import android.text.TextWatcher

internal class UploadsFragmentSearchTextWatcher(
    private val fragment: UploadsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The suggestion query is updated before the main search query. It receives both the
        // removed length and the inserted length, while the main query receives only the removed
        // length.
        fragment.viewModel.onSuggestSearchQueryChanged(s, before, count)
        fragment.viewModel.onSearchQueryChanged(s, before)
    }

    override fun afterTextChanged(s: Editable?) {
        // Do nothing
    }
}
