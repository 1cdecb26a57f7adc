package app.ui;

import android.widget.Toast;

import io.video.SplashActivity;

/**
 * Counts a new user on the first successful sign-in, then continues to ads. On failure it shows a
 * network error and leaves.
 */
public final class SplashStatsCallback implements m4.d_2<Object> {
    public final SplashActivity activity;

    public SplashStatsCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Counts a new user and continues when the task succeeds; otherwise shows a network error
     * @param task completed task
     */
    @Override
    public final void g(m4.h_2<Object> task) {
        if (task.m()) {
            // Adds 1 to NEW USERS for today's date and 1 to TOTAL USERS, so each successful
            // sign-in adds to both counts.
            activity.analyticsStore.b("DATE WISE").b(activity.date).b("NEW USERS")
                    .e(l6.m_2.a(1L));
            activity.analyticsStore.b("TOTAL DATA").b("TOTAL USERS")
                    .e(l6.m_2.a(1L));
            activity.loadAds();
        } else {
            Toast.makeText(activity, "Network Error", Toast.LENGTH_SHORT)
                    .show();
            activity.onBackPressed();
        }
    }
}
