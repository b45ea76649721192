/*
 * Fetches subscription plans: it extends the shared log source, points the purchase listener at
 * listenerStub, then connects and resolves prices once connected. A connection failure reaches the
 * caller as an empty plan list followed by the error.
 */
package io.jalroren

import io.jalroren.base.billing.JalrorenSubscriptionsPlan
import java.lang.ref.WeakReference

class GetSubscriptionsPricesDelayTask(
    private val billing: JalrorenBilling,
    private val source: String,
    private val onSusses: (List<JalrorenSubscriptionsPlan>) -> Unit,
    private val onError: (Throwable) -> Unit
) : () -> Unit {

    /**
     * Always false here; it is passed through to resolvePrises.
     */
    private val disconnectAtEnd: Boolean = false

    override fun invoke() {
        billing.commonSource = billing.commonSource + source
        billing.purchaseListener = WeakReference(billing.listenerStub)
        billing.connect(
            0,
            GetSubscriptionsPricesErrorHandler(onSusses, onError, 1).let { { message: String -> it(Exception(message)) } },
            GetSubscriptionsPricesInvokeTask(
                billing,
                disconnectAtEnd,
                onSusses,
                onError,
                1
            )
        )
    }
}
