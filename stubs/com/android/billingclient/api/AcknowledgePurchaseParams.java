// Stand-in for Google Play Billing's acknowledge parameters: the purchase token.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            if (params.purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            return params;
        }
    }

    private String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }
}
