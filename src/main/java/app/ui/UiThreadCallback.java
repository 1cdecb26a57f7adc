/*
 * Receives the outcome of consuming a purchase for ChooseActivity and moves to the UI thread to
 * run ToastDestroyTask. Neither billingResult nor purchaseToken is read, so the toast follows any
 * consume response.
 */
package app.ui;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import io.video.ChooseActivity;

public final class UiThreadCallback implements ConsumeResponseListener {
    public final ChooseActivity activity;

    public UiThreadCallback(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the payment confirmation on the UI thread
     */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        activity.runOnUiThread(new ToastDestroyTask(this));
    }
}
