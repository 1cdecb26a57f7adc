package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/COMIC_1 into WebViewActivity's web view.
 */
public final class Comic1Callback extends WebViewAddressCallback {
    public Comic1Callback(WebViewActivity activity) {
        super(activity);
    }
}
