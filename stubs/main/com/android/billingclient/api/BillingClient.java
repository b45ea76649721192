/*
 * Stand-in for Play billing's BillingClient (com.android.billingclient:billing), which needs the Play
 * Store app and cannot run here. The classes of this package take the place of the library's, with
 * only the members the app calls. It plays the store of this device: the catalog of the app's
 * subscription product (as the Play Console would hold it) and the purchases of the device's Play
 * account. The account owns nothing until a test's own call buys something (completePurchaseFlow,
 * addPurchase); nothing is ever paid on its own. Listeners are answered on the main thread, as the
 * library does. A purchase token names its product, base plan and expiry time, which the backend
 * stand-in reads in place of asking Google Play about the token.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";
        public static final String PRODUCT_DETAILS = "fff";
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    /** The store's catalog: the app's subscription, a monthly and a yearly base plan, each with a one-week free trial offer. */
    static final List<ProductDetails> CATALOG = List.of(new ProductDetails("jalroren_premium_1", List.of(
            ProductDetails.offer("jalroren_premium_1", "monthly", null, paid("P1M", 4_990_000L)),
            ProductDetails.offer("jalroren_premium_1", "monthly", "monthly-trial", trial(), paid("P1M", 4_990_000L)),
            ProductDetails.offer("jalroren_premium_1", "yearly", null, paid("P1Y", 32_990_000L)),
            ProductDetails.offer("jalroren_premium_1", "yearly", "yearly-trial", trial(), paid("P1Y", 32_990_000L)))));

    private static ProductDetails.PricingPhase paid(String period, long micros) {
        return new ProductDetails.PricingPhase(period, String.format(java.util.Locale.US, "$%.2f", micros / 1e6), micros, "USD", 0, 1);
    }

    private static ProductDetails.PricingPhase trial() {
        return new ProductDetails.PricingPhase("P1W", "Free", 0, "USD", 1, 2);
    }

    // ---- the device's Play account
    private static final List<Purchase> owned = new ArrayList<>();
    private static BillingClient flowClient;
    private static ProductDetails.SubscriptionOfferDetails flowOffer;

    /** The user pays in the purchase screen the app opened (launchBillingFlow); the app hears of it through its listener. */
    public static synchronized Purchase completePurchaseFlow() {
        if (flowClient == null) throw new IllegalStateException("no purchase screen is open");
        Purchase purchase = buy(flowOffer);
        BillingClient client = flowClient;
        flowClient = null;
        List<Purchase> update = List.of(purchase.copy());
        client.post(() -> client.listener.onPurchasesUpdated(result(BillingResponseCode.OK), update));
        return purchase;
    }

    /** A purchase of the device's account the app never heard of (bought while the app was closed), of a base plan's plain offer. */
    public static synchronized Purchase addPurchase(String productId, String basePlanId) {
        for (ProductDetails product : CATALOG) {
            for (ProductDetails.SubscriptionOfferDetails offer : product.getSubscriptionOfferDetails()) {
                if (product.getProductId().equals(productId) && offer.getBasePlanId().equals(basePlanId) && offer.getOfferId() == null) {
                    return buy(offer);
                }
            }
        }
        throw new IllegalArgumentException("no such plan: " + productId + " " + basePlanId);
    }

    /** A fresh device account: no purchase, no open purchase screen. */
    public static synchronized void resetAccount() {
        owned.clear();
        flowClient = null;
    }

    /** The purchase runs from now for the offer's first pricing phase (the trial, where it has one). */
    private static Purchase buy(ProductDetails.SubscriptionOfferDetails offer) {
        Period first = Period.parse(offer.getPricingPhases().getPricingPhaseList().get(0).getBillingPeriod());
        long expiry = ZonedDateTime.now(ZoneOffset.UTC).plus(first).toInstant().toEpochMilli();
        String token = offer.productId + ":" + offer.getBasePlanId() + ":" + expiry + ":" + UUID.randomUUID();
        Purchase purchase = new Purchase(offer.productId, token, expiry);
        owned.add(purchase);
        return purchase;
    }

    private static BillingResult result(int code) {
        return new BillingResult(code, "");
    }

    // ---- one client of the app
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, while the library's Builder.build() refuses a missing
        // context with an IllegalArgumentException.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            // Records nothing, and build() never asks for it, whereas the library's build() throws
            // IllegalArgumentException unless pending purchases were enabled.
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("a PurchasesUpdatedListener is needed");
            return new BillingClient(listener);
        }
    }

    private void post(Runnable answer) {
        main.post(answer);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // The client counts as ready at once, even before the setup callback has run; the library
        // binds to the Play service and reports ready only after that connection is made.
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
        synchronized (BillingClient.class) {
            if (flowClient == this) flowClient = null;
        }
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        boolean supported = FeatureType.SUBSCRIPTIONS.equals(feature) || FeatureType.PRODUCT_DETAILS.equals(feature);
        return result(supported ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener answer) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product wanted : params.products) {
            for (ProductDetails product : CATALOG) {
                if (product.getProductId().equals(wanted.productId) && ProductType.SUBS.equals(wanted.productType)) found.add(product);
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> answer.onProductDetailsResponse(result(code), ready ? found : new ArrayList<>()));
    }

    /** The legacy form: one SKU detail per base plan (its plain offer). */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener answer) {
        List<SkuDetails> found = new ArrayList<>();
        for (ProductDetails product : CATALOG) {
            if (!params.skus.contains(product.getProductId()) || !SkuType.SUBS.equals(params.type)) continue;
            for (ProductDetails.SubscriptionOfferDetails offer : product.getSubscriptionOfferDetails()) {
                if (offer.getOfferId() == null) {
                    ProductDetails.PricingPhase phase = offer.getPricingPhases().getPricingPhaseList().get(0);
                    found.add(new SkuDetails(product.getProductId(), phase));
                }
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> answer.onSkuDetailsResponse(result(code), ready ? found : null));
    }

    /** Opens the store's purchase screen for the offer; the purchase is made only by the user there (completePurchaseFlow). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        ProductDetails.SubscriptionOfferDetails offer = params.offer();
        if (offer == null) return result(BillingResponseCode.ITEM_UNAVAILABLE);
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (purchase.getProducts().contains(offer.productId) && purchase.expiry > System.currentTimeMillis()) {
                    return result(BillingResponseCode.ITEM_ALREADY_OWNED);
                }
            }
            flowClient = this;
            flowOffer = offer;
        }
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener answer) {
        List<Purchase> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            if (ready && ProductType.SUBS.equals(params.productType)) {
                // Every purchase the account holds is returned, expired ones included, whereas the
                // library lists only active subscriptions.
                for (Purchase purchase : owned) found.add(purchase.copy());
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        post(() -> answer.onQueryPurchasesResponse(result(code), found));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener answer) {
        int code = ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED;
        synchronized (BillingClient.class) {
            for (Purchase purchase : owned) {
                if (ready && purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        int answerCode = code;
        post(() -> answer.onAcknowledgePurchaseResponse(result(answerCode)));
    }
}
