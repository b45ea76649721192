/*
 * Shared numeric limits for search query counts: a default, a minimum and a maximum.
 */
package io.jalroren.base.searchQueryCache;

public final class ISearchQueryCacheKt {
   public static final int DEFAULT_SEARCH_RESULTS_COUNT = 3;
   public static final int MIN_QUERY_COUNT = 1;
   public static final int MAX_QUERY_COUNT = 10;
}
