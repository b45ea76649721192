/*
 * Forwards every Play Billing purchase update, with its result and possibly null purchase list,
 * unchanged to handlePurchase.
 */
package io.jalroren

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

class PurchasesUpdatedHandler(private val billing: JalrorenBilling) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        billing.handlePurchase(result, list)
    }
}
