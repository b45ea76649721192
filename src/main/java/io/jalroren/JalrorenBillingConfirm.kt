/*
 * Confirms a purchase by checking its token with the subscription repository. It reports SUSSES or
 * ERROR to the weakly held purchase listener, logs failures, and disconnects billing on every
 * outcome.
 */
package io.jalroren

import com.android.billingclient.api.Purchase
import io.jalroren.base.billing.IJalroRenBilling

internal suspend fun JalrorenBilling.confirmPurchase(purchase: Purchase) {
    runCatching {
        val token = purchase.purchaseToken
        subscriptionRepository.checkPurchase(token)
    }.onSuccess {
        // A null isPremium is treated like false, so only an explicit true reports SUSSES.
        if (it.isPremium == true) {
            purchaseListener?.get()?.invoke(IJalroRenBilling.PurchaseState.SUSSES)
        } else {
            purchaseListener?.get()?.invoke(
                IJalroRenBilling.PurchaseState.ERROR.apply {
                    errorMessage = context.getString(R.string.not_confirmed_error)
                })
            JalrorenBilling.writeLog(context.getString(R.string.not_confirmed_error), commonSource + "handlePurchase -> ")
        }

        disconnect()
    }.onFailure {
        // Exceptions thrown by the token check end here, and the error text includes the exception
        // message.
        purchaseListener?.get()?.invoke(
            IJalroRenBilling.PurchaseState.ERROR.apply {
                errorMessage = context.getString(R.string.error_while_purchase_confirm, it.message)
            })
        JalrorenBilling.writeLog(context.getString(R.string.error_while_purchase_confirm, it.message), commonSource + "handlePurchase -> ")
        disconnect()
    }
}
