/*
 * Runs the price lookup once connected by calling billing.resolvePrises. It passes the caller's
 * success callback, an adapter that wraps each String error message in an Exception for onError,
 * and the disconnectAtEnd flag. Both classId branches make the same call.
 */
package io.jalroren

import io.jalroren.base.billing.JalrorenSubscriptionsPlan
class GetSubscriptionsPricesInvokeTask(
    private val billing: JalrorenBilling,
    private val disconnectAtEnd: Boolean,
    private val onSusses: (List<JalrorenSubscriptionsPlan>) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when(classId){
            0 -> {
                billing.resolvePrises(
                    onSusses,
                    { onError(Exception(it)) },
                    disconnectAtEnd
                )
            }
            else -> {
                billing.resolvePrises(
                    onSusses,
                    { onError(Exception(it)) },
                    disconnectAtEnd
                )
            }
        }
    }
}
