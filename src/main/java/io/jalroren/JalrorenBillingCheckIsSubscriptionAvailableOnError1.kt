/*
 * Error callback for the subscription availability check: it reports an ERROR state to the
 * purchase listener, if any, with the check-error text followed by the throwable's message, then
 * disconnects billing.
 */
package io.jalroren

import io.jalroren.base.billing.IJalroRenBilling

class JalrorenBillingCheckIsSubscriptionAvailableOnError1(val billing: JalrorenBilling) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        val listener = billing.purchaseListener?.get()
        if (listener != null) {
            val purchaseState = IJalroRenBilling.PurchaseState.ERROR
            purchaseState.errorMessage = billing.context.getString(R.string.check_subscription_error_message) + " " + t.message
            listener.invoke(purchaseState)
        }
        billing.disconnect()
    }
}
