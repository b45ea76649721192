/*
 * Handles results of both the older SKU-details query and the product-details query, turning each
 * requested subscription into a JalrorenSubscriptionsPlan. On success, matching plans that pass
 * isValid go to onSusses, possibly as an empty list. On a non-zero response code an Exception
 * carrying the price-error text goes to onError, and the same text is logged under source. In both
 * cases billing disconnects afterwards only when disconnectAfter is true.
 */
package io.jalroren

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan

/**
 * Entries in subs carry string resource ids for offerId, period and basePlanId, which are resolved
 * through billing.context at match time.
 */
class JalrorenBillingExternalSyntheticLambda0(
    val onSusses: (List<JalrorenSubscriptionsPlan>) -> Unit,
    val billing: JalrorenBilling,
    val subs: List<IJalroRenBilling.JalrorenSubscriptions>,
    val disconnectAfter: Boolean,
    val onError: (Throwable) -> Unit,
    val source: String
) : SkuDetailsResponseListener, ProductDetailsResponseListener {

    /**
     * A null list on a successful response yields an empty plan list, not an error.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        val context = billing.context
        if (billingResult.responseCode == 0) {
            var plans: List<JalrorenSubscriptionsPlan> = emptyList()
            if (skuDetailsList != null) {
                val validPlans = ArrayList<JalrorenSubscriptionsPlan>()
                for (subscriptions in subs) {
                    val offerId = context.getString(subscriptions.offerId)
                    val period = context.getString(subscriptions.period)
                    // A SKU matches on its id and on its period equalling the resolved period
                    // string; an empty resolved offerId rejects every candidate for that
                    // subscription.
                    val skuDetails = skuDetailsList.firstOrNull {
                        it.sku == subscriptions.subId && it.subscriptionPeriod == period && offerId.isNotEmpty()
                    }
                    if (skuDetails != null) {
                        // Product-details fields are left empty or -1 here, and the
                        // introductory-price flag is true whenever introductoryPriceCycles is
                        // non-zero.
                        val plan = JalrorenSubscriptionsPlan(
                            subscriptions, skuDetails, null, "", "", "", emptyList(), -1,
                            skuDetails.subscriptionPeriod, skuDetails.price, skuDetails.priceAmountMicros,
                            skuDetails.priceCurrencyCode, -1, skuDetails.introductoryPriceCycles != 0
                        )
                        if (plan.isValid()) {
                            validPlans.add(plan)
                        }
                    }
                }
                plans = validPlans
            }
            onSusses.invoke(plans)
            // Returning early skips the shared disconnect at the end of the method.
            if (!disconnectAfter) {
                return
            }
        } else {
            val message = context.getString(R.string.get_price_error_message) + " " + billing.getErrorByCode(billingResult.responseCode)
            onError.invoke(Exception(message))
            JalrorenBilling.writeLog(context.getString(R.string.get_price_error_message) + " " + billing.getErrorByCode(billingResult.responseCode), source)
            if (!disconnectAfter) {
                return
            }
        }
        billing.disconnect()
    }

    /**
     * Each subscription takes the first product whose productId equals its subId.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
        val context = billing.context
        if (billingResult.responseCode == 0) {
            val plans = ArrayList<JalrorenSubscriptionsPlan>()
            for (subscriptions in subs) {
                val basePlanId = context.getString(subscriptions.basePlanId)
                val offerId = context.getString(subscriptions.offerId)
                val productDetails = productDetailsList.firstOrNull { it.productId == subscriptions.subId }
                if (productDetails != null) {
                    val offers = productDetails.subscriptionOfferDetails
                    // Prefer the offer matching both base plan and offer id, else any offer of the base plan.
                    val exactOffer = offers?.firstOrNull { it.basePlanId == basePlanId && it.offerId == offerId }
                    val plan = if (exactOffer != null) {
                        JalrorenSubscriptionsPlan.Companion.toJalrorenSubscriptionsPlan(exactOffer, subscriptions, productDetails)
                    } else {
                        // Example: with offers (base A, offer X) and (base A, offer Y) and
                        // configured A with Z, no exact match exists, so the first offer on base
                        // A, X, is used.
                        val baseOffer = offers?.firstOrNull { it.basePlanId == basePlanId }
                        if (baseOffer != null) {
                            JalrorenSubscriptionsPlan.Companion.toJalrorenSubscriptionsPlan(baseOffer, subscriptions, productDetails)
                        } else {
                            null
                        }
                    }
                    // Subscriptions with no product, no offers, or no offer on their base plan are
                    // dropped without any error.
                    if (plan != null) {
                        plans.add(plan)
                    }
                }
            }
            // Validity is filtered in a second pass, once every plan has been built.
            val validPlans = ArrayList<JalrorenSubscriptionsPlan>()
            for (plan in plans) {
                if (plan.isValid()) {
                    validPlans.add(plan)
                }
            }
            onSusses.invoke(validPlans)
            if (!disconnectAfter) {
                return
            }
        } else {
            onError.invoke(Exception(context.getString(R.string.get_price_error_message) + " " + billing.getErrorByCode(billingResult.responseCode)))
            JalrorenBilling.writeLog(context.getString(R.string.get_price_error_message) + " " + billing.getErrorByCode(billingResult.responseCode), source)
            if (!disconnectAfter) {
                return
            }
        }
        billing.disconnect()
    }
}
