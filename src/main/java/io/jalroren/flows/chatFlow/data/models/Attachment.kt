/*
 * Describes one attachment as read from JSON by Gson, with each field filled from the key named in
 * its annotation.
 */
package io.jalroren.flows.chatFlow.data.models

import com.google.gson.annotations.SerializedName

data class Attachment(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null
)
