/*
 * Holds a challenge promotion with defaults for every absent field, and keeps the finish time
 * private behind its getter.
 */
package io.jalroren.flows.outfitFeedFlow.data.models.ui

/**
 * Challenge promotion shown on an outfit: the challenge id, its preview image (null when it has
 * none) and its title; on the outfit page also its description, the date it ends
 * ([releaseTime], as shown) and that time in epoch milliseconds ([finishTimeInMills], 0 unknown).
 */
data class EventOutfitPromotionUi(
    val id: Int = 0,
    val imagePreviewUrl: String? = null,
    val title: String = "",
    val description: String = "",
    val releaseTime: String = "",
    private val finishTimeInMills: Long = 0L
) {
    /**
     * A null preview URL comes back as an empty string.
     */
    fun getBackgroundUrl(): String = imagePreviewUrl ?: ""

    /**
     * A 0 given to CounterTimer finishes it at once, since a past finish time is clamped to zero.
     */
    fun getFinishTimeInMills(): Long = finishTimeInMills
}
