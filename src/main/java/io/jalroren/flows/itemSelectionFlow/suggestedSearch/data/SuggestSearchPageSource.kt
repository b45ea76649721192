/*
 * Adapts the suggest-search repository to the paging base class. It serves one page built from the
 * tag, target and query fixed at construction.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data

import android.os.Bundle
import io.jalroren.base.bazePaging.BaseSuspendPageSource
import io.jalroren.flows.exploreCollectionFollow.data.models.UiItemPage
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget

class SuggestSearchPageSource(
    private val repository: ISuggestSearchRepo,
    private val searchQuery: String = "",
    private val tag: String = "",
    private val target: SearchTarget,
) : BaseSuspendPageSource() {

    /**
     * The paging key, page size and args are ignored, so every load requests the same results.
     */
    override suspend fun loadContent(key: String, pageSize: Int, args: Bundle?): UiItemPage {
        return repository.getSuggestSearchResults(tag, target, searchQuery)
    }
}
