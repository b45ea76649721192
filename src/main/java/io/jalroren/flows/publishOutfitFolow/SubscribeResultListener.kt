/*
 * Calls closeRequest on the view model when a result arrives under its subscribe result key, and
 * ignores every other key.
 */
package io.jalroren.flows.publishOutfitFolow

import android.os.Bundle

internal class SubscribeResultListener(private val owner: PublishOutfitFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (requestKey == owner.viewModel.subscribeResultKey) {
            owner.viewModel.closeRequest()
        }
    }
}
