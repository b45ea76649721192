/*
 * One page of challenge outfits, where Gson fills outfits from the JSON "results" array.
 */
package io.jalroren.flows.challengeFollow.data.models

import com.google.gson.annotations.SerializedName

class ChallengeOutfitPage(
    val count: Int = 0,
    val next: String = "",
    val previous: String? = null,
    @SerializedName("results") val outfits: List<ChallengeOutfit> = emptyList()
)
