/*
 * A deferred callback that calls checkAndLaunch on the given billing object.
 */
package io.jalroren

internal class SubscribeInvokeTask(private val billing: JalrorenBilling) : (() -> Unit) {
    override fun invoke() {
        billing.checkAndLaunch()
    }
}
