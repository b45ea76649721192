/*
 * Declares the billing contract: start a subscription purchase from an activity, check for lost
 * subscriptions, fetch subscription plans with prices, and disconnect or reset the connection.
 * Progress is reported through callbacks that receive a PurchaseState.
 */
package io.jalroren.base.billing

import io.jalroren.R
import io.jalroren.JalrorenActivity

interface IJalroRenBilling {

    /**
     * basePlanId, offerId and period hold string resource ids, not the values themselves.
     * MONTH_PREMIUM and YEAR_PREMIUM share one subId and differ only by those resources and the
     * default price text.
     */
    enum class JalrorenSubscriptions(
        val subId: String,
        val basePlanId: Int,
        val offerId: Int,
        val period: Int,
        private val defaultPrise: String
    ) {
        MONTH_PREMIUM(
            "jalroren_premium_1",
            R.string.month_base_plan_id,
            R.string.month_offer_id,
            R.string.month_period,
            "$4.99"
        ),
        YEAR_PREMIUM(
            "jalroren_premium_1",
            R.string.year_base_plan_id,
            R.string.year_offer_id,
            R.string.year_period,
            "$32.99"
        ),
        /**
         * Fallback with empty id and strings; JalrorenSubscriptionsPlan.isValid rejects plans
         * carrying it.
         */
        UNDEFINED(
            "",
            R.string.empty,
            R.string.empty,
            R.string.empty,
            ""
        );

        companion object
    }

    // Listener that ignores purchase state updates
    class ListenerStub : (PurchaseState) -> Unit {
        override fun invoke(p1: PurchaseState) {
        }
    }


    fun subscribe(
        activity: JalrorenActivity,
        subscription: JalrorenSubscriptions,
        function: (PurchaseState) -> Unit
    )

    fun checkLostSubscribes(listener: (PurchaseState) -> Unit )
    fun disconnect()
    fun reset()
    fun getSubscriptionsPrices(
        onSuccess: (List<JalrorenSubscriptionsPlan>?) -> Unit,
        function: (String) -> Unit
    )


    enum class PurchaseState {
        CONNECTING,
        BUSY,
        CHECK,
        PURCHASING,
        SUSSES,
        PENDING,
        NOT_SUPPORTED,
        ERROR,
        UNDEFINED;

        // Enum constants are single shared instances, so a message set here stays on that constant
        // for every holder until it is overwritten.
        var errorMessage: String = ""
    }

}
