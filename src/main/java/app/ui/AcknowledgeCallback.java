/*
 * Play Billing acknowledgement listener. When the acknowledge call reports back, it posts a short
 * fixed-text toast onto the main thread of the WebViewActivity it was given.
 */
package app.ui;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import io.video.WebViewActivity;

/**
 * Confirms WebViewActivity's acknowledged payment on the UI thread, because a Toast needs it.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final WebViewActivity activity;

    public AcknowledgeCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The toast is built from the application context rather than the activity itself,
                // so it is not tied to that activity's window.
                Toast.makeText(activity.getApplicationContext(), "Payment Successfully. Restart Activity!", Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }
}
