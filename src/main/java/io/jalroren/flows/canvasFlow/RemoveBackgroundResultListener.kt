/*
 * Routes a remove-background fragment result to the view model. It uses the item id and URL from
 * the bundle when both are present.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import io.jalroren.base.utils.getSafeOrNull

/**
 * Handle result of remove background request
 */
internal class RemoveBackgroundResultListener(private val fragment: CanvasFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.removeBackgroundRequest") {
            // A missing id key yields the default 0, which the check below treats as no item.
            val itemId = result.getInt("removeBgResultIDKeyOnCrop", 0)
            val urlArguments = result.getString("removeBgResultURLKeyOnCrop")
            // An id of 0 or a null URL takes the fallback path. For example, id 42 with no URL
            // ignores 42 and sends the selected item with a null URL. If getSafeOrNull returns
            // null, no request is made.
            if (itemId == 0 || urlArguments == null) {
                // Fall back to the item currently selected on the canvas
                getSafeOrNull(RemoveBgCanvasProvider(fragment))?.let { canvas ->
                    fragment.viewModel.onBgRemovalRequest(canvas.getSelectedItemId(), null)
                }
            } else {
                fragment.viewModel.onBgRemovalRequest(itemId, urlArguments)
            }
        }
    }
}
