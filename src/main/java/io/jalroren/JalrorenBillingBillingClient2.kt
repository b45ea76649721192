/*
 * Builds a BillingClient from the captured billing's context and purchase-update listener, with
 * pending purchases enabled before build.
 */
package io.jalroren

import com.android.billingclient.api.BillingClient

class JalrorenBillingBillingClient2(val billing: JalrorenBilling) : (JalrorenBilling) -> BillingClient {

    override fun invoke(it: JalrorenBilling): BillingClient {
        return BillingClient.newBuilder(billing.context)
            .setListener(billing.purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }
}
