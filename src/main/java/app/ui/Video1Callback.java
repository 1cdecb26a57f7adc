package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/VIDEO_1 into WebViewActivity's web view.
 */
public final class Video1Callback extends WebViewAddressCallback {
    public Video1Callback(WebViewActivity activity) {
        super(activity);
    }
}
