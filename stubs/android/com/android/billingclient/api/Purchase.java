// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.Purchase` (the getters the
// app calls) and `Purchase.PurchasesResult`, the answer to BillingClient.queryPurchases.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {

    private final String sku;
    private final String purchaseToken;
    private final AccountIdentifiers accountIdentifiers;
    private final boolean acknowledged;

    Purchase(String sku, String purchaseToken, String obfuscatedAccountId, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.accountIdentifiers =
                obfuscatedAccountId == null ? null : new AccountIdentifiers(obfuscatedAccountId);
        this.acknowledged = acknowledged;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** Null when the purchase flow was given no account id. */
    public AccountIdentifiers getAccountIdentifiers() {
        return accountIdentifiers;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        /**
         * Only the list is kept in this stub; the library's PurchasesResult also gives the
         * response code, while here a null list alone marks a failed query.
         */
        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        /** The purchases found; null when the query failed (client not connected). */
        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
