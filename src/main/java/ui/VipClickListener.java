/*
 * Click handler that puts the first entry of ChooseActivity's product list into billing flow
 * parameters, then starts the Play purchase flow from that activity.
 */
package ui;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;

import io.video.ChooseActivity;

import java.util.List;

/**
 * ChooseActivity's VIP button: launches the purchase of the queried ads-free product.
 */
public final class VipClickListener implements View.OnClickListener {
    public final ChooseActivity activity;

    public VipClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Needs purchases to hold at least one entry, which ActivityListRunnable stores once the
        // product query returns.
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(activity.purchases.get(0))
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(List.of(params))
                .build();
        activity.billingClient.launchBillingFlow(activity, flowParams);
    }
}
