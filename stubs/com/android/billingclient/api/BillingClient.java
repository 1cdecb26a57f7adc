// Stand-in for Google Play Billing's client: answers unpaid unless a test's own call pays the next purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private final BillingClient client = new BillingClient();

        public Builder setListener(PurchasesUpdatedListener listener) {
            client.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build never checks for a listener here, whereas Play Billing's build throws when no
         * purchases listener is set.
         */
        public BillingClient build() {
            return client;
        }
    }

    private static final Map<String, ProductDetails> catalogue = new HashMap<>();
    private static boolean payNext;
    private PurchasesUpdatedListener listener;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static synchronized void addTestProduct(String productId, long priceAmountMicros, String priceCurrencyCode) {
        catalogue.put(productId, new ProductDetails(priceAmountMicros, priceCurrencyCode));
    }

    public static synchronized void payNextPurchaseForTest() {
        payNext = true;
    }

    public static synchronized void clearTestState() {
        catalogue.clear();
        payNext = false;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * Setup always reports OK here; Play Billing can report an error or call
     * onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener listener) {
        post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = catalogue.get(product.productId);
                if (details != null) {
                    found.add(details);
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(ok(), found));
    }

    /**
     * No purchase screen opens here. The one-shot pay flag, cleared by every launch, decides the
     * result, and an unpaid launch reports USER_CANCELED with null purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        boolean paid;
        synchronized (BillingClient.class) {
            paid = payNext;
            payNext = false;
        }
        if (paid) {
            Purchase purchase = new Purchase(UUID.randomUUID().toString());
            post(() -> listener.onPurchasesUpdated(ok(), List.of(purchase)));
        } else {
            post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return ok();
    }

    /**
     * Consuming and acknowledging always report OK here, whatever the token.
     */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        post(() -> listener.onConsumeResponse(ok(), token));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }
}
