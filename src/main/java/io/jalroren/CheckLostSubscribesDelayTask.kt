/*
 * Starts a lost-purchase check: it extends the shared log source, installs the caller's weak
 * listener and then connects.
 */
package io.jalroren

import io.jalroren.base.billing.IJalroRenBilling
import java.lang.ref.WeakReference

class CheckLostSubscribesDelayTask(
    private val billing: JalrorenBilling,
    private val source: String,
    private val listener: WeakReference<(IJalroRenBilling.PurchaseState) -> Unit>?
) : () -> Unit {
    override fun invoke() {
        billing.commonSource = billing.commonSource +source
        billing.purchaseListener= listener
        // Connects starting at attempt 0 with no error callback, and passes JalrorenBillingCheck1
        // as the on-connect action.
        billing.connect(0,null, { JalrorenBillingCheck1(billing, 0).perform() })
    }
}
