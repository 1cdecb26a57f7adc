package app.ui;

import android.os.Handler;

import io.video.WebViewActivity;

/**
 * Reacts to billing setup for WebViewActivity: on success it queries the ads-free product, and on
 * disconnect it starts a new connection.
 */
public final class BillingCallback implements o2.c_2 {
    public final WebViewActivity activity;

    public BillingCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Executes the on billing setup finished callback
     * @param billingResult object containing billing responses
     */
    @Override
    public final void a(o2.e_2 billingResult) {
        // The billing result can arrive off the main thread, and the query and later UI work need
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                int responseCode = billingResult.a;
                // Only response code 0 continues. Any other code leaves the product unqueried and
                // the progress view still showing.
                if (responseCode == 0) {
                    WebViewActivity activity = BillingCallback.this.activity;
                    int defaultValue = WebViewActivity.ZERO_VALUE;
                    activity.getClass();
                    final Handler handler = new Handler();
                    o2.m_2.b_2.a_2 product = new o2.m_2.b_2.a_2();
                    product.a = activity.adsFreeSku;
                    // The product type "inapp" marks the ads-free SKU as a one-time product, not a
                    // subscription.
                    product.b = "inapp";
                    o2.m_2.b_2 productParams = product.a();
                    int ignored = a6.i_2.t;
                    final a6.n product1 = new a6.n(productParams);
                    o2.m_2.a_2 queryProduct = new o2.m_2.a_2();
                    queryProduct.a(product1);
                    o2.m_2 queryProductDetails = new o2.m_2(queryProduct);
                    activity.billingClient.M(queryProductDetails, new WebViewResultCallback(activity, handler));
                }
            }
        });
    }

    @Override
    public final void onBillingServiceDisconnected() {
        WebViewActivity activity = this.activity;
        // Each disconnect registers a fresh callback of this type, so reconnecting can repeat for
        // as long as the service keeps dropping.
        activity.billingClient.N(new BillingCallback(activity));
    }
}
