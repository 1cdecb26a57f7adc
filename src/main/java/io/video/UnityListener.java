package io.video;

import q2.m_2;

public final class UnityListener implements m_2 {

    public final SplashActivity.SplashActivityDelegate controller;
    public UnityListener(final SplashActivity.SplashActivityDelegate controller) {
        this.controller = controller;
    }


    @Override
    public final void d() {
        controller.activity.analyticsStore.b("DATE WISE").b(controller.activity.date).b("UNITY_ADS").b("AD_FULL_COMPLETED").e(l6.m_2.a(1));
        controller.activity.analyticsStore.b("TOTAL DATA").b("UNITY_ADS").b("TOTAL_AD_FULL_COMPLETED").e(l6.m_2.a(1));
    }
}
