/*
 * Sets up a Chip from a UiGeneralCategory. The chip's id and text come from the category, an
 * optional checked-change listener is attached, and the minimum touch target sizing is turned off.
 */
package io.jalroren.flows.publishOutfitFolow

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import io.jalroren.flows.itemSelectionFlow.uploadsPage.data.UiGeneralCategory
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ChipConfigAction(
    private val category: UiGeneralCategory,
    private val listener: CompoundButton.OnCheckedChangeListener?
) : Lambda<Unit>(1), Function1<Chip, Unit> {

    override fun invoke(chip: Chip) {
        chip.id = category.id
        chip.text = category.title
        // A null listener leaves any listener already set on the chip untouched.
        listener?.let {
            chip.setOnCheckedChangeListener(it)
        }
        chip.setEnsureMinTouchTargetSize(false)
    }
}
