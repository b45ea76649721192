/*
 * Puts one SubscriptionData snapshot into the background removal layout, and since nothing is
 * observed, new data needs another call.
 */
package io.jalroren.flows.canvasFlow.bgRemovalPage

import io.jalroren.data.models.uimodels.SubscriptionData
import io.jalroren.databinding.FragmentBackgroundRemovalBinding

/**
 * Shows the user's remaining background-removal credits and the date they renew; confirming is
 * only possible while at least one credit is left.
 */
fun bindBgRemovalViewData(binding: FragmentBackgroundRemovalBinding, data: SubscriptionData) {
    with(binding) {
        bgRemovalRestCreditCount.text = data.removeBgCredits.toString()
        bgRemovalRenewCreditsDate.text = data.dueDateStamp
        // A count of zero or below disables the button.
        bgRemovalConfirmButton.isEnabled = data.removeBgCredits > 0
    }
}
