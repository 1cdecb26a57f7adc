package app.ui;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/VIDEO_2 into WebViewActivity's web view.
 */
public final class Video2Callback extends WebViewAddressCallback {
    public Video2Callback(WebViewActivity activity) {
        super(activity);
    }
}
