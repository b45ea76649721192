/*
 * One store record from a paged listing; every field has a default, and only image may be null.
 */
package io.jalroren.flows.filterFlow.data.models.stores

import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName(value = "followers_count")
    val followersCount: Int = 0,
    val id: Int = 0,
    val image: String? = "",
    val name: String = "",
    val order: Int = 0,
    val sellers: List<String> = emptyList(),
    val url: String = "",
    val visible: Boolean = false
) {
    /**
     * The empty companion lets extension functions be called on Store itself.
     */
    companion object
}
