/*
 * Re-runs the remix action after the subscribe flow returns a positive result under the remix key;
 * other keys or a negative result do nothing.
 */
package io.jalroren.flows.outfitFlow

import android.os.Bundle
import io.jalroren.flows.subscribeFlow.SubscribeFragment

internal class OutfitFragmentRemixResult(
    private val fragment: OutfitFragment
): (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        if (requestKey == fragment.viewModel.subscribeForRemixEndKey) {
            if (SubscribeFragment.getSubscribeResult(result)) {
                fragment.viewModel.onRemixClicked()
            }

        }
    }
}
