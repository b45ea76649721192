/*
 * Builds page sources for suggested search by combining the inherited search query with a tag and
 * a search target that are set beforehand through the setters.
 */
package io.jalroren.flows.itemSelectionFlow.suggestedSearch.data;

import io.jalroren.base.bazePaging.BaseSearchingDataSourceFactory;
import io.jalroren.base.bazePaging.BaseSuspendPageSource;
import io.jalroren.flows.itemSelectionFlow.suggestedSearch.SearchTarget;

import javax.inject.Inject;

public final class SuggestSearchDataSourceFactory extends BaseSearchingDataSourceFactory {

    @Inject
    public ISuggestSearchRepo repository;

    /**
     * An empty tag and the Products target are used until the setters are called.
     */
    private String tag = "";
    private SearchTarget searchTarget = SearchTarget.Products;

    @Override
    public final BaseSuspendPageSource getContentSource() {
        // A new source is built on each call, so setter changes only reach sources created
        // afterwards.
        return new SuggestSearchPageSource(repository, getSearchQuery(), tag, searchTarget);
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final void setSearchTarget(SearchTarget searchTarget) {
        this.searchTarget = searchTarget;
    }
}
