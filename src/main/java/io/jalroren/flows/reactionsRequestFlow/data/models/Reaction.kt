/*
 * Gson-mapped reaction entry that nests the full ReactionDescription and User objects, unlike the
 * plain Ints in AddReactionResponse, plus a following flag; every field defaults to null.
 */
package io.jalroren.flows.reactionsRequestFlow.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.canvasFlow.data.models.outfit.reload.User

data class Reaction(
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("reaction")
    val reaction: ReactionDescription? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("following")
    val following: Boolean? = null,
)
