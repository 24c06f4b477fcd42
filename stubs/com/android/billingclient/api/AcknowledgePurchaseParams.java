/* Stand-in for Play Billing's acknowledgement request (see BillingClient). */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * Unlike Play Billing, accepts a missing purchase token.
     */
    public AcknowledgePurchaseParams build() {
        return this;
    }
}
