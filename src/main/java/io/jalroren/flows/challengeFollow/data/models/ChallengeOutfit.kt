/*
 * Gson-mapped model of one challenge outfit, holding its counters, description, title, image
 * references, the latest reactions and the owning user.
 */
package io.jalroren.flows.challengeFollow.data.models

import com.google.gson.annotations.SerializedName
import io.jalroren.flows.reactionsRequestFlow.data.models.Reaction

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null, and lastReactions may also contain null items.
 */
data class ChallengeOutfit(
    @SerializedName("comments_count") val commentsCount: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("feed_score") val feedScore: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image_key") val imageKey: String? = null,
    @SerializedName("image_original_url") val imageOriginalUrl: String? = null,
    @SerializedName("is_owner_premium") val isOwnerPremium: Boolean? = null,
    @SerializedName("last_reactions") val lastReactions: List<Reaction?>? = null,
    @SerializedName("likes_count") val likesCount: Int? = null,
    @SerializedName("reactions_count") val reactionsCount: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("user") val user: User? = null
)
