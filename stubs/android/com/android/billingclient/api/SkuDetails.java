// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.SkuDetails`: one product of
// the store, as SkuCatalog lists it (the getters the app calls).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

public final class SkuDetails {

    private final String sku;
    private final String type;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    private final String subscriptionPeriod;

    SkuDetails(String sku, String type, long priceAmountMicros, String priceCurrencyCode,
            String subscriptionPeriod) {
        this.sku = sku;
        this.type = type;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Package-private in this stub, while the library's getType is public.
     */
    String getType() {
        return type;
    }

    /** The price formatted for display, e.g. "$9.99". */
    public String getPrice() {
        // Always formatted for Locale.US in this stub, unlike the library, which returns the price
        // text the store supplied for the user.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(priceCurrencyCode));
        return format.format(priceAmountMicros / 1_000_000.0);
    }

    /** The price in millionths of the currency unit: 9.99 is 9_990_000. */
    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    /** ISO 4217 code, e.g. "USD". */
    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    /** ISO 8601 period of a subscription, e.g. "P1M", "P3M", "P1Y". */
    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkuDetails)) return false;
        SkuDetails other = (SkuDetails) o;
        return priceAmountMicros == other.priceAmountMicros && sku.equals(other.sku)
                && type.equals(other.type) && priceCurrencyCode.equals(other.priceCurrencyCode)
                && Objects.equals(subscriptionPeriod, other.subscriptionPeriod);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sku, type, priceAmountMicros, priceCurrencyCode, subscriptionPeriod);
    }

    @Override
    public String toString() {
        return "SkuDetails{" + sku + " " + getPrice() + " " + subscriptionPeriod + "}";
    }
}
