/*
 * Runs as a deferred function that announces CONNECTING and stores the listener, activity,
 * subscriptions and source tag on the shared billing object. It then calls connect with a
 * SubscribeInvokeTask, which launches the purchase.
 */
package io.jalroren

import android.app.Activity
import io.jalroren.base.billing.IJalroRenBilling
import java.lang.ref.WeakReference

internal class SubscribeDelayTask(
    private val listener: WeakReference<((IJalroRenBilling.PurchaseState) -> Unit)>,
    private val billing: JalrorenBilling,
    private val source: String,
    private val act: WeakReference<JalrorenActivity>,
    private val subs: IJalroRenBilling.JalrorenSubscriptions,
) : (() -> Unit) {
    override fun invoke() {
        listener.get()?.invoke(IJalroRenBilling.PurchaseState.CONNECTING)
        with(billing) {
            // This appends rather than replaces, so repeated runs lengthen the tag.
            commonSource += source
            purchaseListener = listener
            activityRef = act
            currentSubs = subs

            connect(0, null, SubscribeInvokeTask(this))
        }
    }
}
