/*
 * Reacts to the billing-service connection result for one connect attempt. A successful setup
 * counts only if subscriptions are also supported. If they are not, or if setup fails, the failure
 * goes to the weak purchase listener, the optional error callback and the log, and then the client
 * is disconnected. A lost service connection is retried with the next attempt number after a
 * delay, up to a limit.
 */
package io.jalroren

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import io.jalroren.base.billing.IJalroRenBilling

class ConnectBillingClientStateListener(
    private val billing: JalrorenBilling,
    private val onConnect: () -> Unit,
    private val onError: ((Throwable) -> Unit)?,
    private val source: String,
    private val attempt: Int
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // A successful setup is not enough on its own: onConnect runs only when the
            // SUBSCRIPTIONS feature check also returns OK.
            if (billing.billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                    .responseCode == BillingClient.BillingResponseCode.OK
            ) {
                onConnect()
            } else {
                (billing.purchaseListener?.get() as ((IJalroRenBilling.PurchaseState) -> Unit)?)?.invoke(
                    IJalroRenBilling.PurchaseState.NOT_SUPPORTED
                )
                // onError is nullable; when there is no callback, the failure still reaches the
                // listener and the log.
                onError?.invoke(Exception(billing.context.getString(R.string.Subscription)))
                JalrorenBilling.writeLog("subscription not supported", source)
                billing.disconnect()
            }
        } else {
            (billing.purchaseListener?.get() as ((IJalroRenBilling.PurchaseState) -> Unit)?)?.invoke(
                IJalroRenBilling.PurchaseState.ERROR.apply {
                    // The message comes from getErrorByCode and falls back to the generic
                    // connection-failed string when there is no text for the code; onError below
                    // gets the same text.
                    errorMessage = billing.getErrorByCode(billingResult.responseCode)
                        .ifEmpty { billing.context.getString(R.string.connection_failed_message) }
                }
            )
            onError?.invoke(
                Exception(
                    billing.getErrorByCode(billingResult.responseCode)
                        .ifEmpty { billing.context.getString(R.string.connection_failed_message) }
                )
            )
            // The log uses a different fallback: if getErrorByCode has no text for code 3, for
            // example, the entry ends with " code 3".
            JalrorenBilling.writeLog(
                billing.context.getString(R.string.service_connection_failed_log_message) + " " + billing.getErrorByCode(
                    billingResult.responseCode
                ).ifEmpty { " code ${billingResult.responseCode}" },
                source
            )
            billing.disconnect()
        }
    }

    override fun onBillingServiceDisconnected() {
        val connectionOnError = onError
        // Attempts 0 through 4 schedule a retry, and a listener holding attempt 5 gives up, so a
        // sequence started at 0 retries at most five times.
        if (attempt < 5) {
            // Each retry is posted on reconnectHandler with a 1000 ms delay.
            billing.reconnectHandler.postDelayed({
                // connect takes a String error callback, so the Throwable callback is adapted by
                // wrapping the message in an Exception; the same onConnect is carried to the next
                // attempt.
                billing.connect(attempt + 1, connectionOnError?.let { { message: String -> it(Exception(message)) } }, onConnect)
            }, 1000)
        } else {
            // This entry is logged under the accumulated billing.commonSource, not this attempt's
            // source.
            JalrorenBilling.writeLog(
                billing.context.getString(R.string.service_connection_failed_log_message),
                billing.commonSource
            )
            (billing.purchaseListener?.get() as ((IJalroRenBilling.PurchaseState) -> Unit)?)?.invoke(
                IJalroRenBilling.PurchaseState.ERROR.apply {
                    errorMessage = billing.context.getString(R.string.connection_failed_message)
                })
            connectionOnError?.invoke(Exception(billing.context.getString(R.string.connection_failed_message)))
            billing.disconnect()
        }
    }
}
