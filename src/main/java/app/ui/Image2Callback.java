package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/IMAGE_2 into WebViewActivity's web view.
 */
public final class Image2Callback extends WebViewAddressCallback {
    public Image2Callback(WebViewActivity activity) {
        super(activity);
    }
}
