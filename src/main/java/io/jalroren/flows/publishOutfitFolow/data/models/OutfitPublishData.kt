/*
 * Outfit fields to publish; the id lists for ages, events, seasons and styles default to empty,
 * and featuredEvent defaults to a fresh Any.
 */
package io.jalroren.flows.publishOutfitFolow.data.models

data class OutfitPublishData(
    val ages: List<Int> = emptyList(),
    val description: String = "",
    val events: List<Int> = emptyList(),
    val featuredEvent: Any? = Any(),
    val id: Int = 0,
    val imageCategory: Int = 0,
    val seasons: List<Int> = emptyList(),
    val styles: List<Int> = emptyList(),
    val title: String = ""
)
