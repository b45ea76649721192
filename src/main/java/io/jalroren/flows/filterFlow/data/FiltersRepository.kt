/*
 * Serves the category, color and store filter lists, and caches each list after its first
 * successful endpoint call. Each getter checks the cache under its own key first. On a miss it
 * calls the endpoint, throws on failure, then stores the body's list and returns it. Cached lists
 * last as long as this repository instance.
 */
package io.jalroren.flows.filterFlow.data

import android.util.LruCache
import io.jalroren.flows.filterFlow.data.models.categories.Category
import io.jalroren.flows.filterFlow.data.models.colors.Color
import io.jalroren.flows.filterFlow.data.models.stores.Store
import toothpick.InjectConstructor

@InjectConstructor
class FiltersRepository(
    private val filtersEndpoints: IFiltersEndpoints
) {

    /**
     * The capacity of 3 counts entries, one per key, so all three lists fit without eviction.
     */
    private val cache = LruCache<String, List<Any>>(3)

    suspend fun getCategories(): List<Category> {
        (cache[CATEGORIES_KEY] as? List<Category>)?.let { categories ->
            return categories
        }
        filtersEndpoints.getCategories().apply {
            if (!isSuccessful) {
                // A failed response throws its message as a plain Throwable and caches nothing, so
                // the next call tries the endpoint again.
                throw Throwable(message())
            }
            val categories = body()!!.categories
            cache.put(CATEGORIES_KEY, categories)
            return categories
        }
    }

    suspend fun getColors(): List<Color> {
        (cache[COLORS_KEY] as? List<Color>)?.let { colors ->
            return colors
        }
        filtersEndpoints.getColors().apply {
            if (!isSuccessful) {
                throw Throwable(message())
            }
            val colors = body()!!.colors
            cache.put(COLORS_KEY, colors)
            return colors
        }
    }

    suspend fun getStores(): List<Store> {
        (cache[STORES_KEY] as? List<Store>)?.let { stores ->
            return stores
        }
        filtersEndpoints.getStores().apply {
            if (!isSuccessful) {
                throw Throwable(message())
            }
            val stores = body()!!.stores
            cache.put(STORES_KEY, stores)
            return stores
        }
    }

    companion object {
        private const val CATEGORIES_KEY = "categories"
        private const val COLORS_KEY = "colors"
        private const val STORES_KEY = "stores"
    }
}
