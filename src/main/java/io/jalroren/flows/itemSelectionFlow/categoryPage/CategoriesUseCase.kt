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
     * Regular categories; filtersIds are the ids of the matching product categories
     * (GET products/main_categories/).
     */
    enum class RegularCategories(
        @StringRes val nameRes: Int,
        @DrawableRes val imgRes: Int,
        val filtersIds: List<Int>
    ) {
        Tops(R.string.regular_category_tops, R.drawable.ic_hanger_category_page_big, listOf(1)),
        Bottoms(R.string.regular_category_bottoms, R.drawable.ic_hanger_category_page_big, listOf(2)),
        Dresses(R.string.regular_category_dresses, R.drawable.ic_hanger_category_page_big, listOf(3)),
        Outerwear(R.string.regular_category_outerwear, R.drawable.ic_hanger_category_page_big, listOf(4)),
        Shoes(R.string.regular_category_shoes, R.drawable.ic_hanger_category_page_big, listOf(5)),
        Bags(R.string.regular_category_bags, R.drawable.ic_hanger_category_page_big, listOf(6)),
        Accessories(R.string.regular_category_accessories, R.drawable.ic_hanger_category_page_big, listOf(7)),
        Jewelry(R.string.regular_category_jewelry, R.drawable.ic_hanger_category_page_big, listOf(8)),
    }
}
