/*
 * Handles fragment results by key. Only the key the view model uses for subscribing before a
 * private publish sets the private flag from the subscribe result. Every other key is ignored.
 */
package io.jalroren.flows.publishOutfitFolow

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

class PublishOutfitRequestResultHandler(private val fragment: PublishOutfitFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.subscribeForPrivatePublishResultKey) {
            fragment.viewModel.onPrivateChanged(SubscribeFragment.getSubscribeResult(result))
        }
    }
}
