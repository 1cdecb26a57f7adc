package app.ui;

import io.video.ChooseActivity;

/**
 * A callback that moves the payment confirmation onto the UI thread, because a Toast needs it.
 */
public final class UiThreadCallback implements o2.g_2 {
    public final ChooseActivity activity;

    public UiThreadCallback(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the payment confirmation on the UI thread
     */
    @Override
    public final void a() {
        activity.runOnUiThread(new ToastDestroyTask(this));
    }
}
