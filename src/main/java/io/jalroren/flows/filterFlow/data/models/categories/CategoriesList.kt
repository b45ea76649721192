/*
 * Holds one page of categories. The JSON "results" array fills categories, next to the count and
 * paging fields.
 */
package io.jalroren.flows.filterFlow.data.models.categories

import com.google.gson.annotations.SerializedName

data class CategoriesList(
    val count: Int = 0,
    val next: Any? = Any(),
    val previous: Any? = Any(),
    @SerializedName("results")
    val categories: List<Category> = listOf()
)
