/*
 * Connects WebViewActivity to its billing client. Once setup succeeds, it queries details of the
 * one in-app product named by activity.adsFreeSku and hands the result to WebViewResultCallback
 * with a Handler made on the UI thread. When the service disconnects, it starts a new connection
 * with a fresh instance of itself.
 */
package app.ui;

import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.video.WebViewActivity;

import java.util.List;

public final class BillingCallback implements BillingClientStateListener {
    public final WebViewActivity activity;

    public BillingCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Executes the on billing setup finished callback
     * @param billingResult object containing billing responses
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // The work runs on the UI thread because the no-argument Handler binds to the looper of
        // the thread that creates it, and WebViewResultCallback later posts its delayed work
        // through that handler.
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                int responseCode = billingResult.getResponseCode();
                // Any response code other than OK stops here, with no query and no retry.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    final Handler handler = new Handler();
                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(activity.adsFreeSku)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    QueryProductDetailsParams queryProductDetails = QueryProductDetailsParams.newBuilder()
                            .setProductList(List.of(product))
                            .build();
                    activity.billingClient.queryProductDetailsAsync(queryProductDetails, new WebViewResultCallback(activity, handler));
                }
            }
        });
    }

    @Override
    public final void onBillingServiceDisconnected() {
        WebViewActivity activity = this.activity;
        // Each disconnect starts another connection, so setup and the product query run again once
        // that connection succeeds.
        activity.billingClient.startConnection(new BillingCallback(activity));
    }
}
