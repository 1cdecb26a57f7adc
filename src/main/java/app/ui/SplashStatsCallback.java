/*
 * Handles the end of an anonymous sign-in on the splash screen. On success it adds one to today's
 * NEW USERS counter and to the overall TOTAL USERS counter, then continues with
 * activity.loadAds(). On failure it shows "Network Error" and leaves through onBackPressed.
 */
package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.database.ServerValue;

import io.video.SplashActivity;

public final class SplashStatsCallback implements OnCompleteListener<AuthResult> {
    public final SplashActivity activity;

    public SplashStatsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Counts a new user and continues when the task succeeds; otherwise shows a network error
     * @param task completed task
     */
    @Override
    public final void onComplete(Task<AuthResult> task) {
        // Neither counter changes on failure, so both count only sign-ins that succeeded.
        if (task.isSuccessful()) {
            activity.analyticsStore.child("DATE WISE").child(activity.date).child("NEW USERS")
                    .setValue(ServerValue.increment(1L));
            activity.analyticsStore.child("TOTAL DATA").child("TOTAL USERS")
                    .setValue(ServerValue.increment(1L));
            activity.loadAds();
        } else {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_SHORT)
                    .show();
            activity.onBackPressed();
        }
    }
}
