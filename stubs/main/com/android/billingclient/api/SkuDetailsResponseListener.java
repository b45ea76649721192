/* Stand-in for Play billing's SkuDetailsResponseListener (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
