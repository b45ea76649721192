/*
 * Turns a tapped suggested search result into a request to insert that result's word into the
 * search field.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import io.jalroren.flows.itemSelectionFlow.suggestedSearch.data.models.ui.UiSearchResult

internal class SuggestSearchResultClickSecond(
    private val fragment: UploadsFragment
) : (UiSearchResult) -> Unit {

    override fun invoke(suggestion: UiSearchResult) {
        fragment.viewModel.insertSearchResultRequest(suggestion.word)
    }
}
