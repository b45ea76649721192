package io.jalroren

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Passes each purchase update, including a null list, straight to handlePurchase.
 */
class PurchasesUpdatedHandler(private val billing: JalrorenBilling) {
    fun onPurchasesUpdated(result: BillingResult, list: MutableList<Purchase>?) {
        billing.handlePurchase(result, list)
    }
}
