// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.SkuDetailsResponseListener`,
// the answer to BillingClient.querySkuDetailsAsync (null details unless OK).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
