// Stand-in for AdMob's full-screen ad load callback.
package callbacks;

import com.google.android.gms.ads.LoadAdError;

public abstract class FullScreenAdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
