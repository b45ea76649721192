/*
 * Adds a mutable search query, empty by default, to the data source factory for subclasses to read
 * when building sources.
 */
package io.jalroren.base.bazePaging;

import org.jetbrains.annotations.NotNull;

public abstract class BaseSearchingDataSourceFactory extends BaseDataSourceFactory {

    @NotNull
    private String searchQuery = "";

    @NotNull
    public final String getSearchQuery() {
        return searchQuery;
    }

    public final void setSearchQuery(@NotNull String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
