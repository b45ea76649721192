/*
 * Sets a chip's view id and label from one category, so the chip group's checked id equals that
 * category's id.
 */
package io.jalroren.flows.itemSelectionFlow.uploadsPage

import com.google.android.material.chip.Chip
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory

internal class CategoryChipInitializer(private val category: UiGeneralCategory) : (Chip) -> Unit {

    override fun invoke(chip: Chip) {
        chip.id = category.id
        chip.text = category.title
    }
}
