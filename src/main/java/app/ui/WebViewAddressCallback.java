package app.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.video.WebViewActivity;

/**
 * Loads the address stored at a SETTINGS entry into WebViewActivity's web view, and again on each
 * change.
 */
public abstract class WebViewAddressCallback implements ValueEventListener {
    public final WebViewActivity activity;

    protected WebViewAddressCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        Object url = snapshot.getValue();
        if (url != null) {
            activity.webView.loadUrl(url.toString());
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
