/*
 * Fragment result listener that turns the subscribe screen's outcome, read from the bundle through
 * SubscribeFragment, into a view model call.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

class BackgroundsFragmentResultListener(val fragment: BackgroundsFragment) :
    (String, Bundle) -> Unit {
    override fun invoke(key: String, data: Bundle) {
        // Results under any other key are ignored.
        if (key == "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.subscribedBackgroundKey") {
            // Subscribed: resolve the background again, otherwise drop the pending selection
            SubscribeFragment.getSubscribeResult(data).apply {
                if (this) fragment.viewModel.resolveBackground()
                else fragment.viewModel.resetSavedItems()
            }
        }
    }
}
