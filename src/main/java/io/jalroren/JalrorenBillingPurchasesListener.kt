/*
 * Handles purchase query results. In lost-purchase mode, a good result with purchases sends each
 * purchased but unacknowledged token to subscriptionRepository.checkPurchase in its own main-scope
 * coroutine and logs any failure. Any other result gives the listener UNDEFINED. In either case
 * the client is disconnected afterwards, while other modes forward the result unchanged.
 */
package io.jalroren

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import io.jalroren.base.billing.IJalroRenBilling
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Handles a purchases query result. classId 0 runs the lost-purchase check; any other value passes
 * the result to JalrorenBilling.handlePurchase.
 */
class JalrorenBillingPurchasesListener(
    private val billing: JalrorenBilling,
    private val classId: Int
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        when (classId) {
            0 -> {
                // ITEM_ALREADY_OWNED is accepted like OK, but an OK result with an empty list
                // takes the else branch, so the listener gets UNDEFINED.
                if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK
                            || billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                    && purchases.isNotEmpty()
                ) {
                    purchases.forEach { purchase ->
                        // Only completed purchases that were never acknowledged are re-checked
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                            && !purchase.isAcknowledged
                        ) {
                            // Each qualifying purchase gets its own MainScope coroutine, and
                            // runCatching turns a failed check into a log entry without affecting
                            // the others.
                            MainScope().launch {
                                runCatching {
                                    billing.subscriptionRepository.checkPurchase(purchase.purchaseToken)
                                }.onFailure {
                                    JalrorenBilling.writeLog(
                                        billing.context.getString(
                                            R.string.error_while_lost_check,
                                            it.message
                                        ), billing.commonSource + "checkLostListener -> "
                                    )
                                }
                            }
                        }
                    }
                } else {
                    (billing.purchaseListener?.get() as ((IJalroRenBilling.PurchaseState) -> Unit)?)?.invoke(
                        IJalroRenBilling.PurchaseState.UNDEFINED
                    )
                    // The error is logged only when purchases came back; an empty failed result
                    // only notifies the listener.
                    if (purchases.isNotEmpty()) {
                        JalrorenBilling.writeLog(
                            billing.context.getString(
                                R.string.error_while_lost_check,
                                billing.getErrorByCode(billingResult.responseCode)
                                    .ifEmpty { " code ${billingResult.responseCode}" }),
                            billing.commonSource + "checkLostListener -> "
                        )
                    }
                }
                // Runs right after the coroutines are launched and does not wait for the checks to
                // finish.
                billing.disconnect()
            }

            else -> {
                billing.handlePurchase(billingResult, purchases)
            }
        }

    }
}
