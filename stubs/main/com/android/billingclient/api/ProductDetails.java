/* Stand-in for Play billing's ProductDetails (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.offers = offers;
    }

    static SubscriptionOfferDetails offer(String productId, String basePlanId, String offerId, PricingPhase... phases) {
        return new SubscriptionOfferDetails(productId, basePlanId, offerId, new PricingPhases(List.of(phases)));
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        final String productId;
        private final String basePlanId;
        private final String offerId;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String productId, String basePlanId, String offerId, PricingPhases pricingPhases) {
            this.productId = productId;
            this.basePlanId = basePlanId;
            this.offerId = offerId;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        /** Null for the base plan's plain offer. */
        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            // In this stub the token is built from the product, base plan and offer ids, and
            // offer() in BillingFlowParams matches on that form; Play Billing hands out an opaque
            // token from the store instead.
            return productId + "/" + basePlanId + "/" + (offerId == null ? "" : offerId);
        }

        public List<String> getOfferTags() {
            // Always empty in this stub, unlike Play Billing, which returns the tags set on the
            // offer.
            return List.of();
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String priceCurrencyCode;
        private final int billingCycleCount;
        private final int recurrenceMode;

        PricingPhase(String billingPeriod, String formattedPrice, long priceAmountMicros, String priceCurrencyCode,
                     int billingCycleCount, int recurrenceMode) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingCycleCount = billingCycleCount;
            this.recurrenceMode = recurrenceMode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public int getBillingCycleCount() {
            return billingCycleCount;
        }

        /** 1: renews until cancelled (the paid phase); 2: a fixed number of cycles (the trial). */
        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }
}
