// Stand-in for Google Play Billing's consume parameters: the purchase token.
package com.android.billingclient.api;

public final class ConsumeParams {
    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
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

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
