/*
 * Counts a view of image 2 and opens WebViewActivity for it. Both view counters rise by one on the
 * server, then the activity starts with CODE "6".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.google.firebase.database.ServerValue;

import io.video.ChooseActivity;
import io.video.WebViewActivity;

public final class Image2ClickListener implements View.OnClickListener {
    public final ChooseActivity activity;

    public Image2ClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens {@link WebViewActivity} for IMAGE 2.
     * Updates Views count in analytics.
     */
    @Override
    public final void onClick(View view) {
        activity.analyticsStore.child("DATE WISE").child(activity.date).child("VIEWS").child("IMAGE - 2").setValue(ServerValue.increment(1L));
        activity.analyticsStore.child("TOTAL DATA").child("VIEWS").child("IMAGE - 2").setValue(ServerValue.increment(1L));
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The six click listeners use CODE values 1 to 6: 1 and 2 for videos, 3 and 4 for comics,
        // 5 and 6 for images.
        intent.putExtra("CODE", "6");
        activity.startActivity(intent);
    }
}
