/*
 * One page of color results, with a total count and neighbouring-page markers.
 */
package io.jalroren.flows.filterFlow.data.models.colors

import com.google.gson.annotations.SerializedName

data class ColorsList(
    val count: Int = 0,
    val next: Any? = Any(),
    val previous: Any? = Any(),
    @SerializedName(value = "results")
    val colors: List<Color> = emptyList()
)
