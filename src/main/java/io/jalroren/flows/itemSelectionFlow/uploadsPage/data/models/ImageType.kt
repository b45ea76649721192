package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import androidx.annotation.Keep

/**
 * Kept for reflective JSON parsing; every field defaults, so absent keys yield empty strings and
 * id 0.
 */
@Keep
@Suppress("UNUSED")
data class ImageType(
    /**
     * type description
     */
    val description: String = "",
    /**
     * type small icon
     */
    val icon: String = "",
    /**
     * type id
     */
    val id: Int = 0,
    /**
     * type title
     */
    val title: String = ""
){
    companion object
}
