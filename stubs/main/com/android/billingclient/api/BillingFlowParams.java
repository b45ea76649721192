/* Stand-in for Play billing's BillingFlowParams (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    private final List<ProductDetailsParams> productDetailsParams;
    private final SkuDetails skuDetails;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParams, SkuDetails skuDetails) {
        this.productDetailsParams = productDetailsParams;
        this.skuDetails = skuDetails;
    }

    /** The catalog offer to buy: the product's offer with the given token, or the base plan of the legacy SKU. */
    ProductDetails.SubscriptionOfferDetails offer() {
        for (ProductDetails product : BillingClient.CATALOG) {
            for (ProductDetails.SubscriptionOfferDetails offer : product.getSubscriptionOfferDetails()) {
                for (ProductDetailsParams wanted : productDetailsParams) {
                    if (wanted.productDetails.getProductId().equals(product.getProductId()) && offer.getOfferToken().equals(wanted.offerToken)) return offer;
                }
                if (skuDetails != null && skuDetails.getSku().equals(product.getProductId()) && offer.getOfferId() == null
                        && offer.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod().equals(skuDetails.getSubscriptionPeriod())) return offer;
            }
        }
        return null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParams = List.of();
        private SkuDetails skuDetails;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParams) {
            this.productDetailsParams = List.copyOf(productDetailsParams);
            return this;
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            // Builds with no check in this stub, unlike Play Billing, whose build() throws when
            // neither product details nor SKU details were set.
            return new BillingFlowParams(productDetailsParams, skuDetails);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
