/*
 * Holds one subscription offer read from Google Play Billing product details. It keeps the price
 * data of the paid recurring phase and whether any phase is free. toJalrorenSubscriptionsPlan
 * builds an instance from an offer, getCalculatedPrise formats its price with an optional divisor,
 * and isValid reports whether the plan carries a usable price and a product reference.
 */
package io.jalroren.base.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails
import java.text.DecimalFormat
import java.text.Format

data class JalrorenSubscriptionsPlan(
    val jalrorenSubscriptions: IJalroRenBilling.JalrorenSubscriptions = IJalroRenBilling.JalrorenSubscriptions.UNDEFINED,
    val skuDetails: SkuDetails? = null,
    val productDetails: ProductDetails? = null,
    private val offerId: String = "",
    private val planId: String = "",
    val offerToken: String = "",
    private val offerTags: List<String> = emptyList(),
    private val billingCycleCount: Int = 0,
    private val billingPeriod: String = "",
    private val formattedPrice: String = "",
    private val priceAmountMicros: Long = 0,
    private val priceCurrencyCode: String = "",
    private val recurrenceMode: Int = 0,
    val includeTrial: Boolean = false
) {
    companion object {

        fun toJalrorenSubscriptionsPlan(
            phases: ProductDetails.SubscriptionOfferDetails,
            sub: IJalroRenBilling.JalrorenSubscriptions,
            productDetails: ProductDetails
        ): JalrorenSubscriptionsPlan {
            // recurrenceMode 1 is the library's infinite-recurring mode, so this picks the first
            // ongoing paid phase and skips finite intro phases. If there is none, the fallbacks
            // below give -1 counts, zero micros and empty strings, which makes isValid false.
            val paymentPhase =
                phases.pricingPhases.pricingPhaseList.firstOrNull { phase: ProductDetails.PricingPhase ->
                    phase.recurrenceMode == 1
                }
            return JalrorenSubscriptionsPlan(
                jalrorenSubscriptions = sub,
                productDetails = productDetails,

                offerId = phases.offerId ?: "",
                planId = phases.basePlanId,
                offerToken = phases.offerToken,
                offerTags = phases.offerTags,

                billingCycleCount = paymentPhase?.billingCycleCount ?: -1,
                billingPeriod = paymentPhase?.billingPeriod ?: "",
                formattedPrice = paymentPhase?.formattedPrice ?: "",
                priceAmountMicros = paymentPhase?.priceAmountMicros ?: 0,
                priceCurrencyCode = paymentPhase?.priceCurrencyCode ?: "",
                recurrenceMode = paymentPhase?.recurrenceMode ?: -1,

                includeTrial = phases.pricingPhases.pricingPhaseList.any { phase: ProductDetails.PricingPhase ->
                    phase.priceAmountMicros == 0L
                }
            )
        }
    }


    /**
     * Divides micros by the optional integer and by one million, then formats with at most two
     * decimals and the default locale's separator. Example: 32,990,000 micros with integer 12
     * gives 2.749..., formatted as "USD 2.75"; with null it gives "USD 32.99". A zero integer
     * yields an infinite float rather than an exception.
     */
    fun getCalculatedPrise(integer: Int?): String {
        val myFormatter: Format = DecimalFormat("#.##")
        integer?.let {
            return "$priceCurrencyCode ${myFormatter.format(priceAmountMicros.toFloat() / it / 1000_000F)}"
        } ?: run {
            return "$priceCurrencyCode ${myFormatter.format(priceAmountMicros.toFloat() / 1000_000F)}"
        }
    }

    /**
     * Plans built by toJalrorenSubscriptionsPlan always set productDetails, so for them validity
     * depends on the subscription not being UNDEFINED and on a paid recurring phase having been
     * found.
     */
    fun isValid(): Boolean {
        return this.jalrorenSubscriptions != IJalroRenBilling.JalrorenSubscriptions.UNDEFINED
                &&
                this.formattedPrice.isNotEmpty()
                &&
                this.priceAmountMicros != 0L
                &&
                this.priceCurrencyCode.isNotEmpty()
                &&
                (
                        this.skuDetails != null
                                ||
                                this.productDetails != null
                        )

    }


}
