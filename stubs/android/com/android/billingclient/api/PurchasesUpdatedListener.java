// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.PurchasesUpdatedListener`,
// told how a purchase flow ended: OK with the purchases, or another code with null.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
