/*
 * Handles the text editor's edit result. It restyles the selected text sticker with the returned
 * text-box data and syncs the transparency slider to the new colour. Other keys, a missing binding
 * or missing data are skipped.
 */
package io.jalroren.flows.canvasFlow

import android.graphics.Color
import android.os.Bundle

import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.Companion.getTextBoxData

internal class CanvasFragmentOnCreateEditTextHandler(
    private val canvasFragment: CanvasFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.edittextDoneKey")
            getSafeOrNull(CanvasFragmentOnCreate3Binding(canvasFragment))?.let { binding ->
                result.getTextBoxData()?.let { textBoxData ->
                    binding.canvas.applyTextDataToSelectedSticker(textBoxData)
                    // Color.alpha gives 0–255, and dividing by 2.55 maps it onto 0–100: alpha 255
                    // gives 100 and alpha 128 gives about 50.2.
                    binding.textSelectedCanvasBottomToolbar.textTransparencySlider.value = Color.alpha(textBoxData.textColorDescription.textColor)/2.55f
                }
            }
    }

}
