// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.BillingFlowParams` and its
// Builder: what BillingClient.launchBillingFlow is asked to sell (and which subscription it replaces).
package com.android.billingclient.api;

public final class BillingFlowParams {

    private final SkuDetails skuDetails;
    private final String obfuscatedAccountId;
    /**
     * The old SKU, its purchase token and the proration mode are stored but never read by this
     * stub's BillingClient, so a replacing purchase ends like a new one, while the library
     * replaces the old subscription.
     */
    private final String oldSku;
    private final String oldSkuPurchaseToken;
    private final int replaceSkusProrationMode;

    private BillingFlowParams(Builder builder) {
        skuDetails = builder.skuDetails;
        obfuscatedAccountId = builder.obfuscatedAccountId;
        oldSku = builder.oldSku;
        oldSkuPurchaseToken = builder.oldSkuPurchaseToken;
        replaceSkusProrationMode = builder.replaceSkusProrationMode;
    }

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** How the price of a replaced subscription is settled. */
    public static final class ProrationMode {
        /** The new plan starts at once; nothing of the old one is credited. */
        public static final int IMMEDIATE_WITHOUT_PRORATION = 3;

        private ProrationMode() {
        }
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private String obfuscatedAccountId;
        private String oldSku;
        private String oldSkuPurchaseToken;
        private int replaceSkusProrationMode;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        /** The subscription (SKU and its purchase token) the new one replaces. */
        public Builder setOldSku(String oldSku, String purchaseToken) {
            this.oldSku = oldSku;
            this.oldSkuPurchaseToken = purchaseToken;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int replaceSkusProrationMode) {
            this.replaceSkusProrationMode = replaceSkusProrationMode;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }
}
