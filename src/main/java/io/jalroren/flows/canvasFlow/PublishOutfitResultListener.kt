/*
 * Handles a fragment result sent under the publish-outfit request key. On a SUCCESS outcome it
 * clears the cached draft and marks the first canvas as done.
 */
package io.jalroren.flows.canvasFlow

import android.os.Bundle
import io.jalroren.base.utils.ResultDescription
import io.jalroren.base.utils.getOperationResult

/**
 * Handle result from PublishOutfitFragment
 */
internal class PublishOutfitResultListener(private val fragment: CanvasFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(requestKey: String, result: Bundle) {
        // Results under any other request key are ignored.
        if (requestKey == "io.jalroren.flows.canvasFlow.CanvasFragment.publishOutfitResult") {
            // A null result skips the block below, so nothing changes.
            val operationResult = result.getOperationResult<Any>(
                "io.jalroren.flows.publishOutfitFolow.PublishOutfitFragment.OperationPublishOutfitResult"
            )
            operationResult?.also {
                when(it.description) {
                    // Only SUCCESS changes state; every other description falls into the empty
                    // else branch.
                    ResultDescription.SUCCESS -> {
                        fragment.viewModel.clearCachedDraft()
                        fragment.viewModel.markFirstCanvasDone()
                    }
                    else -> {}
                }
            }
        }
    }
}
