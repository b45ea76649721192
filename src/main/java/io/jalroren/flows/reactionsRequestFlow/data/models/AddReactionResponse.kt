/*
 * Gson-mapped reply to adding a reaction: created is text, reaction and user are plain Ints, and
 * keys missing from the JSON stay null.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models

import com.google.gson.annotations.SerializedName

data class AddReactionResponse(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("reaction")
    val reaction: Int? = null,
    @SerializedName("user")
    val user: Int? = null,
)
