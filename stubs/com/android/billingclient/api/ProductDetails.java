// Stand-in for Google Play Billing's product details: a one-time price.
package com.android.billingclient.api;

public final class ProductDetails {
    public final class OneTimePurchaseOfferDetails {
        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }

    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    ProductDetails(long priceAmountMicros, String priceCurrencyCode) {
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    /**
     * This is never null here; Play Billing gives null when a product has no one-time offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails();
    }
}
