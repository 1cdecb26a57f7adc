package app.ui;

import android.view.View;

import com.android.billingclient.api.ProductDetails;

import io.video.ChooseActivity;

import java.util.List;

/**
 * Stores the queried product details on ChooseActivity and hides the progress view.
 */
public final class ActivityListRunnable implements Runnable {
    public final ActivityListCallback owner;
    public final List<ProductDetails> list;

    public ActivityListRunnable(ActivityListCallback owner, List<ProductDetails> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void run() {
        ChooseActivity activity = owner.activity;
        activity.purchases = list;
        // All price fields come from the first product; the price arrives in micros.
        ProductDetails.OneTimePurchaseOfferDetails offer = list.get(0).getOneTimePurchaseOfferDetails();
        activity.currencyCode = offer.getPriceCurrencyCode();
        activity.amount = offer.getPriceAmountMicros() / 1_000_000;
        activity.progressLayout.setVisibility(View.GONE);
    }
}
