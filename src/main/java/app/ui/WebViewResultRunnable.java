/*
 * Applies the delayed product query result to WebViewActivity. It stores the list, takes the
 * currency and price from the first product's one-time offer, and hides the progress layout.
 */
package app.ui;

import android.view.View;

import com.android.billingclient.api.ProductDetails;

import io.video.WebViewActivity;

import java.util.List;

public final class WebViewResultRunnable implements Runnable {
    public final WebViewResultCallback owner;
    public final List<ProductDetails> list;

    public WebViewResultRunnable(WebViewResultCallback owner, List<ProductDetails> list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void run() {
        WebViewActivity activity = this.owner.activity;
        activity.productDetails = this.list;
        // Only element 0 is read, so an empty list throws IndexOutOfBoundsException here, and the
        // progress layout stays visible.
        activity.currency = this.list.get(0)
                .getOneTimePurchaseOfferDetails()
                .getPriceCurrencyCode();
        this.owner.activity.amount = this.list.get(0)
                .getOneTimePurchaseOfferDetails()
                .getPriceAmountMicros();
        // The price comes in micros, so dividing by 1,000,000 gives currency units: 1,990,000
        // becomes 1.99, or 1 if amount is an integer type.
        this.owner.activity.amount /= 1_000_000;
        this.owner.activity.progressLayout.setVisibility(View.GONE);
    }
}
