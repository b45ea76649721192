/*
 * Handles results from the subscribe screen for the request to disable remix. Results under other
 * keys are ignored.
 */
package io.jalroren.flows.publishOutfitFolow

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

internal class SubscribeForDisableRemixResultListener(private val owner: PublishOutfitFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == owner.viewModel.subscribeForDisableRemixResultKey) {
            // Remix stays allowed unless the subscribe result in the bundle is true.
            owner.viewModel.onAllowRemixChanged(!SubscribeFragment.getSubscribeResult(bundle))
        }
    }
}
