/*
 * Declares how a suggestion search is opened from an initial query and closed, plus its tag and
 * state types.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch

interface ISuggestSearcher {

    data class Tag(val tag: String = "")

    enum class SearchState {
        DONE,
        SEARCHING,
        ERROR,
        EMPTY_RESULT
    }

    fun closeSuggestSearch(restoreQuery: Boolean = true, reload: Boolean = true)
    fun initSearch(initQuery: String = "")
}
