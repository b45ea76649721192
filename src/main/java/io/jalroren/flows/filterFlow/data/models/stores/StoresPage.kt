/*
 * One page of stores, with a total count and neighbouring-page markers.
 */
package io.jalroren.flows.filterFlow.data.models.stores

import com.google.gson.annotations.SerializedName

data class StoresPage(
    val count: Int = 0,
    val next: Any? = Any(),
    val previous: Any? = Any(),
    @SerializedName(value = "results")
    val stores: List<Store> = emptyList()
)
