package io.jalroren.flows.publishOutfitFolow

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import io.jalroren.R
import io.jalroren.base.utils.applyJalroRenTextColorDependChecked

/**
 * With [textAppearanceOnly] set, the chip switches its text appearance by its checked state
 * instead of its text color.
 */
class PublishOutfitCheckedListener(private val textAppearanceOnly: Boolean) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Both branches cast to Chip, so this listener must only be attached to Chip views.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (!textAppearanceOnly) {
            (buttonView as Chip).applyJalroRenTextColorDependChecked()
        } else {
            val chip = buttonView as Chip
            // Reads chip.isChecked rather than isChecked; both hold the new state when the
            // callback fires.
            chip.setTextAppearance(
                if (chip.isChecked)
                    R.style.TextAppearance_Jalroren_Body2_FontMediumWhite else R.style.TextAppearance_Jalroren_Body2
            )
        }

    }
}
