/*
 * Keeps a short list of recent search queries per tag in shared preferences, stored as Gson JSON
 * under the tag plus a fixed suffix. saveSearchQuery reads the stored container, skips empty or
 * already present queries, trims the list when it is full and saves the result of addToFront.
 * getLastSearch returns the stored list, or an empty one for an empty tag.
 */
package io.jalroren.base.searchQueryCache

import android.content.Context
import com.google.gson.Gson
import io.jalroren.base.preferences.basePrefs.BaseSharedPrefs
import io.jalroren.base.utils.addToFront
import io.jalroren.base.utils.removeLast
import toothpick.InjectConstructor

@InjectConstructor
class SearchQueryCache @JvmOverloads constructor(
    private val context: Context,
    private val gson: Gson,
    prefFileName: String = PREFERENCES_FILE
) : BaseSharedPrefs(context, prefFileName), ISearchQueryCache {
    override fun clearAllLastSearch() {
        // commit writes synchronously and removes the history of every tag in this file.
        preferences.edit().clear().commit()
    }

    fun save(container: LastSearchContainer, tag: String) {
        setStringPref(tag + PREF_FOR_SEARCH, gson.toJson(container), false)
    }

    override fun getLastSearch(tag: String): List<String> {
        if (tag.isEmpty()) return emptyList()
        val container = getLastSearchContainer(tag)
        return container.lastQueries
    }

    fun getLastSearchContainer(tag: String): LastSearchContainer {
        val json = preferences.getString(tag + PREF_FOR_SEARCH, null)
        // A missing key gives null JSON, which Gson turns into null, so a default container with
        // count 3 and no queries is used.
        return gson.fromJson(json, LastSearchContainer::class.java) ?: LastSearchContainer()
    }

    override fun saveSearchQuery(tag: String, query: String) {
        if (tag.isEmpty()) return
        val container = getLastSearchContainer(tag)
        if (query !in container.lastQueries && query.isNotEmpty()) {
            // With count 3 and three stored queries, removeLast is applied before the new query is
            // combined. With two stored, the list is used as it is.
            val toDrop = if (container.lastQueries.size < container.count) {
                container.lastQueries
            } else {
                container.lastQueries.apply { removeLast() }
            }
            save(
                container = container.copy(
                    lastQueries = query.addToFront(toDrop)
                ),
                tag = tag
            )
        }
    }

    data class LastSearchContainer(
        val count: Int = 3,
        val lastQueries: List<String> = emptyList()
    )

    companion object {
        private const val PREFERENCES_FILE = "searchQueries"
        private const val PREF_FOR_SEARCH = "_search_queries"
    }
}
