/*
 * Holds one uploaded background as parsed by Gson, including its creation and modification times
 * kept as raw strings and its private and visible flags.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so partial JSON still parses; the UI mapper then
 * substitutes 0 or empty strings.
 */
data class UploadedBackgroundModel(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val imageURL: String? = null,
    @SerializedName("modified")
    val modified: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("private")
    val isPrivate: Boolean? = null,
    @SerializedName("visible")
    val visible: Boolean? = null
)
