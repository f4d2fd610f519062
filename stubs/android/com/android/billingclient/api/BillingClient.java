// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.BillingClient`
// (newBuilder/Builder, startConnection, isReady, endConnection, querySkuDetailsAsync,
// queryPurchases, launchBillingFlow, BillingResponseCode, SkuType). There is no store here: the
// client connects, describes the SKUs of SkuCatalog, finds no purchases, and a purchase flow ends
// unpaid (USER_CANCELED). Answers come on the main looper, as the real client's do.
//
// Test hooks (for tests only; app code never calls them):
//   BillingClient.completePurchaseForTest(String sku): the next purchase flow for that SKU (or
//     one already launched whose answer is still on the main looper) ends OK with one new,
//     unacknowledged Purchase of that SKU, delivered to the client's PurchasesUpdatedListener.
//     Used once; null disarms it.
//   BillingClient.setBillingUnavailableForTest(boolean): while true, startConnection ends with
//     BILLING_UNAVAILABLE and the client stays not ready.
//   BillingClient.setSkuDetailsUnavailableForTest(boolean): while true, querySkuDetailsAsync ends
//     OK with no details, as for SKUs the store does not know.
//   BillingClient.holdPurchaseForTest(String sku, String obfuscatedAccountId): the next
//     queryPurchases of a connected client finds one unacknowledged Purchase of that SKU tagged
//     with that account id (a purchase paid whose answer never reached the app). Used once; a
//     null sku disarms it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BillingClient {

    /**
     * Only five of the library's response codes are defined in this stub; others, such as
     * ITEM_ALREADY_OWNED and ERROR, are absent.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    private static volatile String purchaseToComplete;
    private static volatile boolean billingUnavailable;
    private static volatile boolean skuDetailsUnavailable;
    private static volatile Purchase heldPurchase;

    /** Test hook: see the top of this file. */
    public static void completePurchaseForTest(String sku) {
        purchaseToComplete = sku;
    }

    /** Test hook: see the top of this file. */
    public static void setBillingUnavailableForTest(boolean unavailable) {
        billingUnavailable = unavailable;
    }

    /** Test hook: see the top of this file. */
    public static void setSkuDetailsUnavailableForTest(boolean unavailable) {
        skuDetailsUnavailable = unavailable;
    }

    /** Test hook: see the top of this file. */
    public static void holdPurchaseForTest(String sku, String obfuscatedAccountId) {
        heldPurchase = sku == null ? null
                : new Purchase(sku, UUID.randomUUID().toString(), obfuscatedAccountId, false);
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * This stub never calls onBillingServiceDisconnected, unlike the library, which calls it when
     * the connection to Google Play is lost.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = !billingUnavailable;
            listener.onBillingSetupFinished(new BillingResult(
                    ready ? BillingResponseCode.OK : BillingResponseCode.BILLING_UNAVAILABLE));
        });
    }

    /** Closes the connection; answers not yet delivered are dropped. */
    public void endConnection() {
        ready = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(
                        new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
            } else {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), skuDetailsUnavailable
                        ? Collections.<SkuDetails>emptyList() : SkuCatalog.find(params.getSkusList(), params.getType()));
            }
        });
    }

    /** The purchases this device holds: none but a held one (null list when not connected). */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(null);
        Purchase held = heldPurchase;
        heldPurchase = null;
        return new Purchase.PurchasesResult(held == null
                ? Collections.<Purchase>emptyList() : Collections.singletonList(held));
    }

    /**
     * Starts a purchase of params' SKU; the returned result says whether the flow started, and
     * the listener later gets how it ended.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        SkuDetails skuDetails = params.getSkuDetails();
        if (skuDetails == null) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        String accountId = params.getObfuscatedAccountId();
        // The activity argument is ignored and no purchase screen appears, unlike the library,
        // which opens Google Play's purchase screen over that activity.
        mainHandler.post(() -> {
            String sku = skuDetails.getSku();
            if (sku.equals(purchaseToComplete)) {
                purchaseToComplete = null;
                Purchase purchase = new Purchase(sku, UUID.randomUUID().toString(), accountId, false);
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED), null);
            }
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are accepted; this store never leaves one pending. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            // Only the listener is checked; the library's build also throws
            // IllegalArgumentException when enablePendingPurchases was not called.
            if (listener == null) throw new IllegalArgumentException("PurchasesUpdatedListener must be set");
            return new BillingClient(listener);
        }
    }
}
