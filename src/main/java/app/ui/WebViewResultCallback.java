package app.ui;

import android.os.Handler;

import io.video.WebViewActivity;

import java.util.ArrayList;

/**
 * Receives the product details result for WebViewActivity and delays handling it.
 */
public final class WebViewResultCallback implements o2.i_2 {
    public final WebViewActivity activity;
    public final Handler handler;

    public WebViewResultCallback(WebViewActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /**
     * Executes the query request callback and updates the UI with the received response
     * @param queryProductDetailsResult list of response details.
     */
    @Override
    public final void a(ArrayList queryProductDetailsResult) {
        // Runs 1000 ms later on the handler, which was created on the UI thread, so the UI can be
        // changed there.
        handler.postDelayed(new WebViewResultRunnable(this, queryProductDetailsResult), 1000);
    }
}
