/*
 * Passes ad events from the splash flow to the delegate's SplashActivity. o moves it to the next
 * screen, q schedules UnityAdsLoadTask for that activity one second later, and r adds one to the
 * daily and total ADMOB_ADS completion counters. n and t do nothing.
 */
package io.video;

import android.os.Handler;

import app.ui.UnityAdsLoadTask;

import com.google.firebase.database.ServerValue;

public final class AdMobListener extends o2.a_2 {

    public final SplashActivity.SplashActivityDelegate controller;

    public AdMobListener(final SplashActivity.SplashActivityDelegate controller) {
        this.controller = controller;
    }

    @Override
    public final void o() {
        controller.activity.routeToNextScreen();
    }

    @Override
    public final void n() {
    }

    @Override
    public final void q(q2.a_2 loadAdError) {
        SplashActivity activity = controller.activity;
        // Handler() binds to the calling thread's Looper, so the task runs on that thread after
        // the 1000 ms delay.
        new Handler().postDelayed(new UnityAdsLoadTask(activity), 1000L);
    }

    @Override
    public final void r() {
        controller.activity.analyticsStore.child("DATE WISE").child(controller.activity.date).child("ADMOB_ADS").child("AD_COMPLETED").setValue(ServerValue.increment(1));
        controller.activity.analyticsStore.child("TOTAL DATA").child("ADMOB_ADS").child("TOTAL_AD_COMPLETED").setValue(ServerValue.increment(1));
    }

    @Override
    public final void t() {
    }
}
