/*
 * Describes one outfit entry in the feed as Gson maps it from JSON: the owner's avatar key,
 * initials and username, image keys and URL, counts, scores, timestamps kept as raw strings, remix
 * flags, recent reactions and an optional event promotion. Every field is nullable with a null
 * default, so a missing key leaves null and callers need their own fallback.
 */
package io.jalroren.flows.outfitFeedFlow.data.models

import com.google.gson.annotations.SerializedName

import io.jalroren.flows.reactionsRequestFlow.data.models.Reaction

/**
 * Some property names differ from their JSON keys, such as userName for username, so each
 * SerializedName value must match the key in the JSON exactly.
 */
data class OutfitInFeed(
    @SerializedName("avatar_key")
    val avatarKey: String? = null,
    @SerializedName("comments_count")
    val commentsCount: Int? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("event_outfit_promotion")
    val eventOutfitPromotion: EventOutfitPromotion? = null,
    @SerializedName("feed_score")
    val feedScore: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("image_key")
    val imageKey: String? = null,
    @SerializedName("image_original_url")
    val imageOriginalUrl: String? = null,
    @SerializedName("initials")
    val initials: String? = null,
    @SerializedName("is_owner_premium")
    val isOwnerPremium: Boolean? = null,
    @SerializedName("last_reactions")
    val lastReactions: List<Reaction>? = null,
    @SerializedName("likes")
    val likes: Int? = null,
    @SerializedName("reactions_count")
    val reactionsCount: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("username")
    val userName: String? = null,
    @SerializedName("created_score")
    val createdScore: Int? = null,
    @SerializedName("quality_score")
    val qualityScore: Int? = null,
    @SerializedName("total_score")
    val totalScore: Int? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("modified")
    val modified: String? = null,
    @SerializedName("is_remix")
    val isRemix: Boolean? = null,
    @SerializedName("allow_remix")
    val allowRemix: Boolean? = null
)
