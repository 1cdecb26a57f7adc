/*
 * Checks SplashActivity.initStatus until Unity Ads initialization settles. "FAILED" skips ads and
 * routes to the next screen. "TRUE" loads the ad for activity.placementId and counts one ad
 * request in the daily and total analytics. Any other value tries again one second later.
 */
package app.ui;

import android.os.Handler;

import com.google.firebase.database.ServerValue;
import com.unity3d.ads.UnityAds;

import io.video.SplashActivity;

public final class UnityAdsLoadTask implements Runnable {
    public final SplashActivity activity;

    public UnityAdsLoadTask(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads ads after UnityAds's initialization is done, checking again every second until then
     */
    @Override
    public final void run() {
        // initStatus is dereferenced directly, so it must be non-null before this task runs.
        if (activity.initStatus.equals("FAILED")) {
            activity.routeToNextScreen();
        } else if (activity.initStatus.equals("TRUE")) {
            UnityAds.load(activity.placementId, activity.adLoadListener);
            activity.analyticsStore.child("DATE WISE").child(activity.date).child("UNITY_ADS").child("ADS_REQUEST")
                    .setValue(ServerValue.increment(1L));
            activity.analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_ADS_REQUEST")
                    .setValue(ServerValue.increment(1L));
        } else {
            // The no-argument Handler binds to the calling thread's looper, so retries stay on the
            // thread that ran this task. There is no cap on the number of retries.
            final Handler handler = new Handler();
            Runnable unityAdsLoadTask = new UnityAdsLoadTask(activity);
            handler.postDelayed(unityAdsLoadTask, 1000);
        }
    }
}
