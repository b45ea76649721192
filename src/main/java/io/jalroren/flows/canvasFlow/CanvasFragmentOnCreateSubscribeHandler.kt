/*
 * Turns the subscribe request into a view-model subscribe call with the subscribed key. The
 * bundle's contents are not read.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle

internal class CanvasFragmentOnCreateSubscribeHandler(
    private val canvasFragment: CanvasFragment
) : (String, Bundle) -> Unit {
    override operator fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.subscribeRequest")
            canvasFragment.viewModel.onSubscribeRequest("io.jalroren.flows.canvasFlow.CanvasFragment.subscribedKey")
    }

}
