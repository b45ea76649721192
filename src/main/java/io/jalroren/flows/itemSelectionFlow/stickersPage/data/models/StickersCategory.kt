/*
 * A sticker category read from JSON, with a nullable id and name.
 */
package io.jalroren.flows.itemSelectionFlow.stickersPage.data.models

import com.google.gson.annotations.SerializedName

data class StickersCategory(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
