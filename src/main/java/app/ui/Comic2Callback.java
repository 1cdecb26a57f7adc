package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/COMIC_2 into WebViewActivity's web view.
 */
public final class Comic2Callback extends WebViewAddressCallback {
    public Comic2Callback(WebViewActivity activity) {
        super(activity);
    }
}
