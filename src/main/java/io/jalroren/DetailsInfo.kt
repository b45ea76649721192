/*
 * Turns both answer shapes of the billing library, legacy SkuDetails and ProductDetails, into one
 * JalrorenSubscriptionsPlan, and turns a plan back into BillingFlowParams to start a purchase.
 * billingFlowParams picks its branch by which details object the plan carries, so a plan built
 * from product details always buys through its offer token.
 */
package io.jalroren

import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.JalrorenSubscriptionsPlan

/** The prices JalrorenBilling loads are the plans IJalroRenBilling hands to its callers. */
typealias DetailsInfo = JalrorenSubscriptionsPlan

val DetailsInfo.subscription: IJalroRenBilling.JalrorenSubscriptions
    get() = jalrorenSubscriptions

/** Plan of a legacy SKU answer. */
fun DetailsInfo(subscription: IJalroRenBilling.JalrorenSubscriptions, skuDetails: SkuDetails, context: Context): DetailsInfo =
    JalrorenSubscriptionsPlan(
        jalrorenSubscriptions = subscription,
        skuDetails = skuDetails,
        billingCycleCount = -1,
        billingPeriod = skuDetails.subscriptionPeriod,
        formattedPrice = skuDetails.price,
        priceAmountMicros = skuDetails.priceAmountMicros,
        priceCurrencyCode = skuDetails.priceCurrencyCode,
        recurrenceMode = -1,
        includeTrial = skuDetails.introductoryPriceCycles != 0
    )

/** Plan of a product answer: the offer of the subscription's base plan and offer id, else any offer of its base plan. */
fun DetailsInfo(subscription: IJalroRenBilling.JalrorenSubscriptions, productDetails: ProductDetails, context: Context): DetailsInfo {
    val basePlanId = context.getString(subscription.basePlanId)
    val offerId = context.getString(subscription.offerId)
    val offers = productDetails.subscriptionOfferDetails
    // An exact match on base plan and offer wins; failing that, the first offer of the same base
    // plan is taken. A null offer list, or no offer on that base plan, leaves offer null.
    val offer = offers?.firstOrNull { it.basePlanId == basePlanId && it.offerId == offerId }
        ?: offers?.firstOrNull { it.basePlanId == basePlanId }
    return if (offer != null) {
        JalrorenSubscriptionsPlan.toJalrorenSubscriptionsPlan(offer, subscription, productDetails)
    } else {
        // Without a matching offer only the subscription and product details are set; every other
        // field keeps its constructor default.
        JalrorenSubscriptionsPlan(jalrorenSubscriptions = subscription, productDetails = productDetails)
    }
}

/** Purchase flow parameters: the product with its offer token, else the legacy SKU. */
fun DetailsInfo.billingFlowParams(): BillingFlowParams {
    // Copied to a local so that the null check below smart-casts it.
    val productDetails = productDetails
    return if (productDetails != null) {
        BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            )
            .build()
    } else {
        // A plan with neither product nor SKU details throws NullPointerException here.
        BillingFlowParams.newBuilder().setSkuDetails(skuDetails!!).build()
    }
}
