/*
 * Holds one category from the image-categories response; toUiGeneralCategory copies its id, title
 * and image types into a UiGeneralCategory.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Image types come from the "image_types" key, and the private icon is not passed on.
 */
@Keep
@Suppress("UNUSED")
data class Category(
    /**
     * Category icon
     */
    private val icon: Any? = Any(),
    /**
     * Category id
     */
    val id: Int = 0,
    /**
     * Image types
     */
    @SerializedName("image_types") val imageTypes: List<ImageType> = emptyList(),
    /**
     * Category title
     */
    val title: String = ""
)
