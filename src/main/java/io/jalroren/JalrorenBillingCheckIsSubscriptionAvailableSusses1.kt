/*
 * Success callback for the availability check: it picks the plan belonging to billing.currentSubs
 * and passes it to the launch step. Without a match it reports a not-available ERROR, logs it
 * under source and disconnects.
 */
package io.jalroren

import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan

class JalrorenBillingCheckIsSubscriptionAvailableSusses1(
    val billing: JalrorenBilling,
    val onSusses: JalrorenBillingCheckAndLaunch1,
    val source: String
) : (List<JalrorenSubscriptionsPlan>) -> Unit {

    override fun invoke(details: List<JalrorenSubscriptionsPlan>) {
        // Matching uses identity (===), so an equal but distinct subscriptions object does not
        // count as a match.
        val plan = details.firstOrNull { it.jalrorenSubscriptions === billing.currentSubs }
        if (plan != null) {
            onSusses.invoke(plan)
        } else {
            val context = billing.context
            val listener = billing.purchaseListener?.get()
            if (listener != null) {
                val purchaseState = IJalroRenBilling.PurchaseState.ERROR
                purchaseState.errorMessage = context.getString(R.string.subscription_not_available_message)
                listener.invoke(purchaseState)
            }
            JalrorenBilling.writeLog(context.getString(R.string.subscription_not_available_message), source)
            billing.disconnect()
        }
    }
}
