/* Stand-in for Play billing's AcknowledgePurchaseResponseListener (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
