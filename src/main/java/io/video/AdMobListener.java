package io.video;

import android.os.Handler;

import app.ui.UnityAdsLoadTask;

import l6.m_2;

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
        new Handler().postDelayed(new UnityAdsLoadTask(activity), 1000L);
    }

    @Override
    public final void r() {
        controller.activity.analyticsStore.b("DATE WISE").b(controller.activity.date).b("ADMOB_ADS").b("AD_COMPLETED").e(m_2.a(1));
        controller.activity.analyticsStore.b("TOTAL DATA").b("ADMOB_ADS").b("TOTAL_AD_COMPLETED").e(m_2.a(1));
    }

    @Override
    public final void t() {
    }
}
