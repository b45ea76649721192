/*
 * Reports a price-fetch failure through both callbacks: first the success callback with an empty
 * plan list, then the error callback with the Throwable. Every classId value takes the same path.
 */
package io.jalroren

import io.jalroren.base.billing.JalrorenSubscriptionsPlan
class GetSubscriptionsPricesErrorHandler(
    private val onSusses: (List<JalrorenSubscriptionsPlan>) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val classId: Int
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when(classId){
            0 -> {
                onSusses.invoke(emptyList())
                onError.invoke(error)
            }
            else -> {
                onSusses.invoke(emptyList())
                onError.invoke(error)
            }
        }
    }
}
