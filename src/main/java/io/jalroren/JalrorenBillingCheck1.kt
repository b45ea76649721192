/*
 * Dispatches on kind: 0 queries owned subscriptions, 1 and 2 return a newly built listener object
 * instead of running anything, and any other value runs checkAndLaunch; both running cases return
 * Unit.
 */
package io.jalroren

import com.android.billingclient.api.QueryPurchasesParams

/** Several small actions of [JalrorenBilling], selected by [kind]. */
class JalrorenBillingCheck1(val billing: JalrorenBilling, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                perform()
                Unit
            }
            1 -> JalrorenBillingPurchasesListener(billing, 0)
            2 -> PurchasesUpdatedHandler(billing)
            else -> {
                perform()
                Unit
            }
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                // Only subscription-type purchases are queried, and the result arrives
                // asynchronously at billing.checkLostListener.
                val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()
                billing.billingClient.queryPurchasesAsync(params, billing.checkLostListener)
            }
            else -> billing.checkAndLaunch()
        }
    }
}
