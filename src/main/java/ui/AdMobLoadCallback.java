package ui;

import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.database.ServerValue;
import com.unity3d.ads.UnityAds;

import ads.FullScreenAd;

import callbacks.FullScreenAdLoadCallback;

import io.video.ChooseActivity;

/**
 * ChooseActivity's ad-load callback: a loaded ad is kept, shown and counted, and the next round
 * scheduled; a failed one falls back to the Unity ad.
 */
public final class AdMobLoadCallback extends FullScreenAdLoadCallback {
    public final ChooseActivity activity;

    public AdMobLoadCallback(ChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        activity.interstitialAd = (FullScreenAd) loadedAd;
        activity.interstitialAd.show(activity, () -> { });
        activity.analyticsStore.child("DATE WISE").child(activity.date).child("ADMOB_ADS").child("ADS_SHOWED").setValue(ServerValue.increment(1L));
        activity.analyticsStore.child("TOTAL DATA").child("ADMOB_ADS").child("TOTAL_ADS_SHOWED").setValue(ServerValue.increment(1L));
        activity.loadAdsAfterDelay();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
        UnityAds.load(activity.placementId, activity.adLoadListener);
    }
}
