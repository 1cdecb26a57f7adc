package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.t0_2;

import io.video.ChooseActivity;
import io.video.WebViewActivity;

public final class Comic2ClickListener implements View.OnClickListener {
    public final ChooseActivity activity;

    public Comic2ClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens {@link WebViewActivity} for COMIC 2.
     * Updates Views count in analytics.
     */
    @Override
    public final void onClick(View view) {
        // Adds 1 to the COMIC - 2 view count in the per-date bucket for activity.date, then in the
        // running total.
        t0_2.b(activity.analyticsStore.b("DATE WISE"), activity.date, "VIEWS", "COMIC - 2").e(l6.m_2.a(1L));
        t0_2.b(activity.analyticsStore, "TOTAL DATA", "VIEWS", "COMIC - 2").e(l6.m_2.a(1L));
        Intent intent = new Intent(activity, WebViewActivity.class);
        // CODE "4" tells WebViewActivity to open Comic 2. Codes 1 to 6 are used across the six
        // listeners and must stay distinct.
        intent.putExtra("CODE", "4");
        activity.startActivity(intent);
    }
}
