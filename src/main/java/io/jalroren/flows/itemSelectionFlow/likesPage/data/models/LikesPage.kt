/*
 * Gson model of one page of liked products; a non-null next tells LikesPageSource that another
 * page exists.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.data.models

import com.google.gson.annotations.SerializedName

data class LikesPage(
    private val count: Int = 0,
    val next: String? = null,
    private val previous: Any? = Any(),

    @SerializedName("results")
    val products: List<LikedProduct> = emptyList()

)
