/*
 * One page of designs parsed by Gson, with the JSON results array read into designs.
 */
package io.jalroren.flows.dashboardFlow.designspage.data.models

import com.google.gson.annotations.SerializedName

data class DesignsPage(
    val count: Int = 0,
    val next: String = "",
    val previous: Any? = Any(),
    @SerializedName("results")
    val designs: List<Design> = listOf()
)
