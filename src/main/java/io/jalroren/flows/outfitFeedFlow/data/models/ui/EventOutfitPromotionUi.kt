package io.jalroren.flows.outfitFeedFlow.data.models.ui

/**
 * Challenge promotion shown on an outfit: the challenge id, its preview image (null when it has
 * none) and its title.
 */
data class EventOutfitPromotionUi(
    val id: Int = 0,
    val imagePreviewUrl: String? = null,
    val title: String = ""
)
