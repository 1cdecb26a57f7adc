/*
 * Counts finished Unity ads: each call to d adds one, by server-side increment, to
 * AD_FULL_COMPLETED under the activity's date and to the running total.
 */
package io.video;

import com.google.firebase.database.ServerValue;

import q2.m_2;

public final class UnityListener implements m_2 {

    public final SplashActivity.SplashActivityDelegate controller;
    public UnityListener(final SplashActivity.SplashActivityDelegate controller) {
        this.controller = controller;
    }


    @Override
    public final void d() {
        controller.activity.analyticsStore.child("DATE WISE").child(controller.activity.date).child("UNITY_ADS").child("AD_FULL_COMPLETED").setValue(ServerValue.increment(1));
        controller.activity.analyticsStore.child("TOTAL DATA").child("UNITY_ADS").child("TOTAL_AD_FULL_COMPLETED").setValue(ServerValue.increment(1));
    }
}
