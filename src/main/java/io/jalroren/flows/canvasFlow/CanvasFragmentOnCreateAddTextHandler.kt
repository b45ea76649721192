/*
 * Handles the text editor's add-text result. When the key matches, it gets the binding and the
 * text-box data from the bundle and adds a text sticker. Other keys, a missing binding or missing
 * data are ignored.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle

import io.jalroren.base.utils.getSafeOrNull
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment
import io.jalroren.flows.itemSelectionFlow.textEditorPage.TextEditorFragment.Companion.getTextBoxData

internal class CanvasFragmentOnCreateAddTextHandler(
    private val canvasFragment: CanvasFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.addTextDoneKey")
            getSafeOrNull(CanvasFragmentOnCreate4Binding(canvasFragment))?.let { binding ->
                result.getTextBoxData()?.let {
                    // with(canvasFragment) brings the fragment's addTextSticker extension on the
                    // binding into scope.
                    with(canvasFragment) { binding.addTextSticker(it) }
                }
            }
    }

}
