package app.ui;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.video.WebViewActivity;

/**
 * Loads the address stored at SETTINGS/COMIC_1 into WebViewActivity's web view.
 */
public final class Comic1Callback implements ValueEventListener {
    public final WebViewActivity activity;

    public Comic1Callback(WebViewActivity activity) {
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
