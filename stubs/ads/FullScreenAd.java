// Stand-in for AdMob's full-screen ad: every load succeeds and every show plays through to its end.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callbacks.FullScreenAdLoadCallback;

import com.google.android.gms.ads.AdRequest;

public final class FullScreenAd {
    private o2.a_2 contentCallback;

    /**
     * The ad unit id and the request are ignored here, whereas AdMob uses them to fetch the ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd()));
    }

    public void setContentCallback(o2.a_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity, q2.m_2 rewardListener) {
        o2.a_2 callback = contentCallback != null ? contentCallback : new o2.a_2() { };
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.r();
            rewardListener.d();
            callback.o();
        });
    }
}
