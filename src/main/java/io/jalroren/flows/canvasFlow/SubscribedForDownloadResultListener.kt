/*
 * Calls the view model's onDownloadClicked when a subscribe result arrives under the download key
 * and reports success.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

/**
 * Handle result from subscribe for download case
 */
internal class SubscribedForDownloadResultListener(private val fragment: CanvasFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedForDownloadKey") {
            // A false subscribe result, or any other request key, leaves the view model untouched.
            if (SubscribeFragment.getSubscribeResult(result)) {
                fragment.viewModel.onDownloadClicked()
            }
        }
    }
}
