/*
 * Gson-mapped reaction type with id, image and name; UiReactionDescriptionModel turns its nulls
 * into 0 or empty strings.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models

import com.google.gson.annotations.SerializedName

data class ReactionDescription(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
