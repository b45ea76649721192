/*
 * Launches the purchase flow for a chosen subscription plan and reports how the launch went.
 * Params come from productDetails with the plan's offer token when present, else from the older
 * skuDetails. A response code of 0 reports PURCHASING, 7 hands over to checkAlreadyOwnedItem, and
 * any other outcome, including having no params at all, reports an ERROR state, logs the message
 * and disconnects.
 */
package io.jalroren

import com.android.billingclient.api.BillingFlowParams
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan

class JalrorenBillingCheckAndLaunch1(val billing: JalrorenBilling) : (JalrorenSubscriptionsPlan) -> Unit {

    override fun invoke(subscriptionsPlan: JalrorenSubscriptionsPlan) {
        val productDetails = subscriptionsPlan.productDetails
        val params: BillingFlowParams? = if (productDetails != null) {
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(subscriptionsPlan.offerToken)
                .build()
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParams))
                .build()
        } else {
            val skuDetails = subscriptionsPlan.skuDetails
            if (skuDetails != null) {
                BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            } else {
                null
            }
        }
        // Stays null when the plan has neither productDetails nor skuDetails, which sends control
        // to the error branch with a null code.
        var responseCode: Int? = null
        if (params != null) {
            // The preset 6 survives when the activity reference is missing or cleared, so the flow
            // is never launched and the error branch runs.
            var code = 6
            val activity = billing.activityRef?.get()
            if (activity != null) {
                code = billing.billingClient.launchBillingFlow(activity, params).responseCode
            }
            responseCode = code
        }
        if (responseCode == 0) {
            billing.purchaseListener?.get()?.invoke(IJalroRenBilling.PurchaseState.PURCHASING)
        } else if (responseCode == 7) {
            billing.checkAlreadyOwnedItem()
        } else {
            val context = billing.context
            val listener = billing.purchaseListener?.get()
            if (listener != null) {
                val purchaseState = IJalroRenBilling.PurchaseState.ERROR
                purchaseState.errorMessage = context.getString(R.string.launch_subscription_purchase_error_message) + " " + billing.getErrorByCode(responseCode)
                listener.invoke(purchaseState)
            }
            JalrorenBilling.writeLog(context.getString(R.string.launch_subscription_purchase_error_message) + " " + billing.getErrorByCode(responseCode), billing.commonSource)
            // The disconnect happens whether or not a purchase listener is registered.
            billing.disconnect()
        }
    }
}
