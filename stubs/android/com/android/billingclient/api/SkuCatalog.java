// Stand-in for Google Play Billing Library 3.x: the store's product list, here a small fixed catalog of the
// plans' subscription SKUs (the server stand-in serves the same SKUs as plans).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class SkuCatalog {

    private static final List<SkuDetails> PRODUCTS = Arrays.asList(
            new SkuDetails("monthly_sub", BillingClient.SkuType.SUBS, 9_990_000L, "USD", "P1M"),
            new SkuDetails("quarterly_sub", BillingClient.SkuType.SUBS, 24_990_000L, "USD", "P3M"),
            new SkuDetails("yearly_sub", BillingClient.SkuType.SUBS, 59_990_000L, "USD", "P1Y"));

    private SkuCatalog() {
    }

    /** The catalog's products among [skus], of [type], in the order asked. */
    static List<SkuDetails> find(List<String> skus, String type) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : skus) {
            for (SkuDetails product : PRODUCTS) {
                if (product.getSku().equals(sku) && product.getType().equals(type)) found.add(product);
            }
        }
        return found;
    }
}
