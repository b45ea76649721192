/*
 * Contract for saving search queries per key, reading back recent ones, and clearing all of them.
 */
package io.jalroren.base.searchQueryCache;

import java.util.List;

public interface ISearchQueryCache {
   void saveSearchQuery(String key, String query);

   List<String> getLastSearch(String key);

   void clearAllLastSearch();
}
