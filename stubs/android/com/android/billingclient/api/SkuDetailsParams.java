// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.SkuDetailsParams` and its
// Builder: which SKUs of which type BillingClient.querySkuDetailsAsync is asked about.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {

    private final List<String> skus;
    private final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    List<String> getSkusList() {
        return skus;
    }

    String getType() {
        return type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Starts as an empty list, so build() without setSkusList makes a query for no SKUs; the
         * library's build() instead throws when the SKU list was never set.
         */
        private List<String> skus = new ArrayList<>();
        private String type;

        private Builder() {
        }

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (type == null) throw new IllegalArgumentException("SKU type must be set");
            return new SkuDetailsParams(skus, type);
        }
    }
}
