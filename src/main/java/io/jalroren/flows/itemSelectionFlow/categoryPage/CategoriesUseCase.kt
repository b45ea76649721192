/*
 * Supplies the categories page: it turns the repository's featured collections into UI items and
 * defines the fixed regular categories with their title, icon and filter ids. The featured list is
 * filtered by visibility, sorted by its order field, capped and mapped in one pass, so the page
 * never gets more than maxFeaturedCollectionsSize entries. For example, six visible collections
 * with order values 5, 1, 3, 2, 6 and 4 yield the four with order 1 to 4, in that order.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.jalroren.R
import io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter.UIFeaturedCategory
import io.jalroren.flows.itemSelectionFlow.categoryPage.data.CategoriesRepository

/**
 * Categories page logic: the featured collections from the server and the fixed regular
 * categories, each of which opens the wardrobe filtered by its product categories.
 */
class CategoriesUseCase(private val categoriesRepository: CategoriesRepository) {

    /** How many featured collections the page shows (and how many placeholders while loading). */
    val maxFeaturedCollectionsSize = 4

    /** The visible featured collections, in their server order. */
    suspend fun getFeaturedCategoriesList(): List<UIFeaturedCategory> =
        categoriesRepository.getFeaturedCollections().results
            .filter { it.visible }
            .sortedBy { it.order }
            .take(maxFeaturedCollectionsSize)
            .map { UIFeaturedCategory(it.collection.id, it.collection.title, it.image) }

    /**
     * Regular categories, each grouping product categories of GET products/main_categories/:
     * filtersIds are the ids of the catalogue's categories it opens the wardrobe filtered by.
     */
    enum class RegularCategories(
        @StringRes val nameRes: Int,
        @DrawableRes val imgRes: Int,
        val filtersIds: List<Int>
    ) {
        /**
         * The filter id lists don't overlap and together cover ids 1 to 18, so each catalogue
         * category belongs to exactly one regular category; declaration order is the order
         * values() returns.
         */
        Tops(R.string.regular_category_tops, R.drawable.ic_regular_category_tops, listOf(1, 2, 3)),
        Bottoms(R.string.regular_category_bottoms, R.drawable.ic_regular_category_bottoms, listOf(4, 5, 6)),
        Dresses(R.string.regular_category_dresses, R.drawable.ic_regular_category_dresses, listOf(7)),
        Outerwear(R.string.regular_category_outerwear, R.drawable.ic_regular_category_outerwear, listOf(8, 9)),
        Shoes(R.string.regular_category_shoes, R.drawable.ic_regular_category_shoes, listOf(10, 11, 12)),
        Bags(R.string.regular_category_bags, R.drawable.ic_regular_category_bags, listOf(13)),
        Accessories(R.string.regular_category_accessories, R.drawable.ic_regular_category_accessories, listOf(14, 15, 16, 17)),
        Jewelry(R.string.regular_category_jewelry, R.drawable.ic_regular_category_jewelry, listOf(18)),
    }
}
