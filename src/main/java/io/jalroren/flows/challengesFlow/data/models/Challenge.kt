/*
 * Gson target for one challenge from the server. Each JSON key maps through its SerializedName,
 * and a key that is absent leaves its property null. Dates stay raw strings here;
 * toChallengeUiModel parses them and replaces nulls with display defaults.
 */
package io.jalroren.flows.challengesFlow.data.models

import com.google.gson.annotations.SerializedName

/**
 * trophyImage is typed Any, so Gson keeps whatever JSON shape arrives for it.
 */
data class Challenge(
        @SerializedName("active") val active: Boolean? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("end_date") val endDate: String? = null,
        @SerializedName("featured") val featured: Boolean? = null,
        @SerializedName("id") val id: Int? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("outfits_count") val outfitsCount: Int? = null,
        @SerializedName("start_date") val startDate: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("total_score") val totalScore: Int? = null,
        @SerializedName("trophy_image") val trophyImage: Any? = null,
        @SerializedName("user") val user: User? = null,
        @SerializedName("users_participated_count") val usersParticipatedCount: Int? = null)
