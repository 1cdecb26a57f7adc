/*
 * Runs after the review flow task finishes. It records RATE = "true" in the private
 * VIDEO_DOWNLOADER preferences, hides the rate-us card, builds a new BillingClient for
 * ChooseActivity, and then schedules ad loading.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.android.billingclient.api.BillingClient;

import io.video.ChooseActivity;

public final class RatingPreferenceCallback implements z5.a_2 {
    public final ReviewRequestClickListener clickListener;

    /**
     * Stores that the app was rated, hides the rating card and reconnects billing
     * @param reviewFlowTask completed review flow
     */
    @Override
    public final void g(z5.n reviewFlowTask) {
        // g never reads reviewFlowTask, so these steps run the same way whatever that task holds.
        ReviewRequestClickListener clickListener = this.clickListener;
        clickListener.activity.getSharedPreferences("VIDEO_DOWNLOADER", Context.MODE_PRIVATE).edit()
                .putString("RATE", "true")
                .apply();
        clickListener.activity.rateUsCard.setVisibility(View.GONE);
        ChooseActivity activity = clickListener.activity;
        // The activity's billingClient field is replaced, so later billing calls on ChooseActivity
        // use this new client, which reports purchases to activity.purchaseListener.
        activity.billingClient = BillingClient.newBuilder(activity.getApplicationContext())
                .setListener(activity.purchaseListener)
                .enablePendingPurchases()
                .build();
        // ChooseBillingCallback receives the connection result for this new client.
        activity.billingClient.startConnection(new ChooseBillingCallback(activity));
        clickListener.activity.loadAdsAfterDelay();
    }

    public RatingPreferenceCallback(ReviewRequestClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
