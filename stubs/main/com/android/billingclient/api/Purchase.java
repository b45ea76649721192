/* Stand-in for Play billing's Purchase (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;
    private final String purchaseToken;
    final long expiry;
    boolean acknowledged;

    Purchase(String productId, String purchaseToken, long expiry) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.expiry = expiry;
    }

    /** What the app is handed: the purchase as it stands now. */
    Purchase copy() {
        Purchase copy = new Purchase(productId, purchaseToken, expiry);
        copy.acknowledged = acknowledged;
        return copy;
    }

    public int getPurchaseState() {
        // Always PURCHASED in this stub, unlike Play Billing, where a purchase can also be
        // PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public List<String> getProducts() {
        return List.of(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSignature() {
        // Empty in this stub; Play Billing returns the purchase's signature.
        return "";
    }
}
