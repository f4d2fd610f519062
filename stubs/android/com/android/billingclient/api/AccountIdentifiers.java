// Stand-in for Google Play Billing Library 3.x: `com.android.billingclient.api.AccountIdentifiers`: the
// account id the app tagged a purchase with (BillingFlowParams.Builder.setObfuscatedAccountId).
package com.android.billingclient.api;

public final class AccountIdentifiers {

    private final String obfuscatedAccountId;

    AccountIdentifiers(String obfuscatedAccountId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
    }

    public String getObfuscatedAccountId() {
        return obfuscatedAccountId;
    }
}
