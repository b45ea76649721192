/* Stand-in for Play billing's BillingClientStateListener (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
