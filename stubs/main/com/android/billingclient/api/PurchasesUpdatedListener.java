/* Stand-in for Play billing's PurchasesUpdatedListener (see BillingClient): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
