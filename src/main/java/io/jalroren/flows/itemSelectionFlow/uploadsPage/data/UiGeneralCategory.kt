package io.jalroren.flows.itemSelectionFlow.uploadsPage.data

import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.Category
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.models.ImageType

/**
 * A general category object, holding the id & title of the category.
 * In addition, there's a list of image types of this category.
 */
data class UiGeneralCategory(
    /**
     * Id of the general category
     */
    val id: Int,
    /**
     * Title of the general category
     */
    val title: String,
    /**
     * Image types of the specific general category.
     */
    val imageTypes: List<ImageType> = emptyList()
){
    /**
     * NO_ID is 0, the same value Category.id and ImageType.id fall back to when the field is
     * absent from the response, so a missing id cannot be told apart from this constant.
     */
    companion object {
        const val NO_ID = 0

        /**
         * Map an api category to [UiGeneralCategory]
         */
        fun Category.toUiGeneralCategory() =
            UiGeneralCategory(id, title, imageTypes)

    }
}
