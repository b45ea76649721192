/*
 * Describes one design as Gson parses it from JSON, with the annotated fields read from snake_case
 * keys and the rest matched by property name.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.data.models

import com.google.gson.annotations.SerializedName

import io.jalroren.flows.reactionsRequestFlow.data.models.Reaction

/**
 * eventOutfitPromotion is the only field without a default, so code that builds one must pass it;
 * its type is left open as Any?.
 */
data class PublicProfileDesign(
    val id: Int = 0,
    val title: String? = "",
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("image_key")
    val imageKey: String? = null,
    val user: User? = null,
    val likes: Int = 0,
    @SerializedName("comments_count")
    val commentsCount: Int = 0,
    val complete: Boolean = false,
    @SerializedName("is_owner_premium")
    val isOvnerPremium: Boolean = false,
    @SerializedName("reactions_count")
    val reactionsCount: Int = 0,
    @SerializedName("last_reactions")
    val lastReactions: List<Reaction> = emptyList(),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("event_outfit_promotion")
    val eventOutfitPromotion: Any?
)
