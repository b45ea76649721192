/*
 * On a successful subscribe result under the subscribed key, calls onRemoveBgPremiumClicked with a
 * null argument.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

/**
 * Handle result from subscribe action case
 */
internal class SubscribedResultListener(private val fragment: CanvasFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // getSubscribeResult runs for every request key; the key is compared only when it returns
        // true.
        if (SubscribeFragment.getSubscribeResult(result) &&
            requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.subscribedKey"
        ) {
            fragment.viewModel.onRemoveBgPremiumClicked(null)
        }
    }
}
