/*
 * Counts a view of video 1 and opens WebViewActivity for it. Each click adds one to the per-date
 * and total view counters on the server, then starts the activity with CODE "1".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.ServerValue;

import io.video.ChooseActivity;
import io.video.WebViewActivity;

public final class Video1ClickListener implements View.OnClickListener {
    public final ChooseActivity activity;

    public Video1ClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens {@link WebViewActivity} for Video 1.
     * Updates Views count in analytics.
     */
    @Override
    public final void onClick(View view) {
        // ServerValue.increment makes the server add 1 atomically, so simultaneous clicks on
        // different devices are all counted.
        activity.analyticsStore.child("DATE WISE").child(activity.date).child("VIEWS").child("VIDEO - 1").setValue(ServerValue.increment(1L));
        activity.analyticsStore.child("TOTAL DATA").child("VIEWS").child("VIDEO - 1").setValue(ServerValue.increment(1L));
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("CODE", "1");
        activity.startActivity(intent);
    }
}
