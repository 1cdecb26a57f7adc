/*
 * Connection listener that keeps ChooseActivity's billing client usable. A setup with response
 * code OK is handled on the main thread. It first replaces the activity's Handler, then asks for
 * details of exactly one in-app product and passes them to ActivityListCallback. Any other code
 * leaves everything unchanged. A disconnect registers a fresh listener of this same class, so each
 * successful reconnect repeats the query and replaces the Handler again.
 */
package app.ui;

import android.os.Handler;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.video.ChooseActivity;

import java.util.List;

/**
 * Reacts to billing setup for ChooseActivity: on success it queries the ads-free product, and on
 * disconnect it starts a new connection.
 */
public final class ChooseBillingCallback implements BillingClientStateListener {
    public final ChooseActivity activity;

    public ChooseBillingCallback(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Only OK goes on; every other response code ends here, and no product query is
                // sent.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // ActivityListCallback posts the result on this handler, made on the UI thread.
                    activity.handler = new Handler();
                    QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(activity.adsFreeProductId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build();
                    // The list holds one item, and ActivityListRunnable later reads element 0 of
                    // what comes back.
                    QueryProductDetailsParams queryProductDetails = QueryProductDetailsParams.newBuilder()
                            .setProductList(List.of(product))
                            .build();
                    activity.billingClient.queryProductDetailsAsync(queryProductDetails, new ActivityListCallback(activity));
                }
            }
        });
    }

    @Override
    public final void onBillingServiceDisconnected() {
        activity.billingClient.startConnection(new ChooseBillingCallback(activity));
    }
}
