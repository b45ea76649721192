/* Stand-in for Play billing's SkuDetails (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final ProductDetails.PricingPhase phase;

    SkuDetails(String sku, ProductDetails.PricingPhase phase) {
        this.sku = sku;
        this.phase = phase;
    }

    public String getSku() {
        return sku;
    }

    public String getSubscriptionPeriod() {
        return phase.getBillingPeriod();
    }

    public String getPrice() {
        return phase.getFormattedPrice();
    }

    public long getPriceAmountMicros() {
        return phase.getPriceAmountMicros();
    }

    public String getPriceCurrencyCode() {
        return phase.getPriceCurrencyCode();
    }

    public int getIntroductoryPriceCycles() {
        // Always 0 in this stub; Play Billing reads the SKU's introductory cycle count.
        return 0;
    }
}
