package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.video.ChooseActivity;

import java.util.List;

/**
 * Receives the product details query result for ChooseActivity and hands it to the activity's
 * handler instead of acting on it directly.
 */
public final class ActivityListCallback implements ProductDetailsResponseListener {
    public final ChooseActivity activity;

    public ActivityListCallback(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Handles the query result by posting it to the activity's handler after a one-second delay.
     * @param productDetailsList list of product details.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        ChooseActivity activity = this.activity;
        // The list is used after a 1000 ms delay, so the activity must still have a live handler
        // then.
        activity.handler.postDelayed(new ActivityListRunnable(this, productDetailsList), 1000L);
    }
}
