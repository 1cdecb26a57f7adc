/*
 * Runs on the UI thread after a purchase is consumed. It shows a payment-success toast with the
 * application context, then calls onDestroy() directly on the ChooseActivity held by the owning
 * UiThreadCallback.
 */
package app.ui;

import android.widget.Toast;

import io.video.ChooseActivity;

public final class ToastDestroyTask implements Runnable {
    public final UiThreadCallback owner;

    public ToastDestroyTask(UiThreadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast.makeText(this.owner.activity.getApplicationContext(), "Payment Successfully. Restart Activity!", Toast.LENGTH_SHORT)
                .show();
        ChooseActivity activity = this.owner.activity;
        activity.onDestroy();
    }
}
