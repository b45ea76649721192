/*
 * Forwards every text change in the search input to the fragment's view model: first to the
 * suggestion search, then to the main query. The before and after callbacks do nothing.
 */
package io.jalroren.flows.DiscoverV2Flow.base

import android.text.Editable
import android.text.TextWatcher

class DiscoverV2BaseFragmentDoOnTextChangedWatcher(private val fragment:DiscoverV2BaseFragment<*,*>) :
    TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no implementation
    }

    /**
     * viewModel is cast to DiscoverV2BaseViewModel on each call, so a fragment whose model has
     * another type throws ClassCastException on the first edit.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (fragment.viewModel as DiscoverV2BaseViewModel<*>).onSuggestSearchQueryChanged(s, before, count)
        (fragment.viewModel as DiscoverV2BaseViewModel<*>).onSearchQueryChanged(s, before)
    }
}
