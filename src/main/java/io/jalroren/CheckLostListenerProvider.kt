/*
 * Supplies a purchases listener whose classId 0 runs the lost-purchase check.
 */
package io.jalroren

class CheckLostListenerProvider(private val billing: JalrorenBilling) : () -> Any {
    override fun invoke(): Any {
        return JalrorenBillingPurchasesListener(billing, 0)
    }
}
