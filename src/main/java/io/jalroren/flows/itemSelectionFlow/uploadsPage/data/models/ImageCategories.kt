package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Data class representing the response holding image categories for users to select
 * from.
 */
@Keep
@Suppress("UNUSED")
data class ImageCategories(
    /**
     * A list of all [ImageType] available for this user right now.
     */
    @SerializedName("all_image_types")
    val allImageTypes: List<ImageType> = emptyList(),
    /**
     * Indication of image categories amount
     */
    val count: Int = 0,
    /**
     * A list of general [Category] for the user to select from.
     */
    @SerializedName("results")
    val generalImageCategories: List<Category> = emptyList()
)
