package app.ui;

import android.os.Handler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.video.WebViewActivity;

import java.util.List;

/**
 * Receives the product details result for WebViewActivity and delays handling it.
 */
public final class WebViewResultCallback implements ProductDetailsResponseListener {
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
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> queryProductDetailsResult) {
        // Runs 1000 ms later on the handler, which was created on the UI thread, so the UI can be
        // changed there.
        handler.postDelayed(new WebViewResultRunnable(this, queryProductDetailsResult), 1000);
    }
}
