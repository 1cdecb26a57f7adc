package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/IMAGE_1 into WebViewActivity's web view.
 */
public final class Image1Callback extends WebViewAddressCallback {
    public Image1Callback(WebViewActivity activity) {
        super(activity);
    }
}
