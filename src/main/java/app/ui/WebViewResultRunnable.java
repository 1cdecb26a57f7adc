package app.ui;

import android.view.View;

import io.video.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the queried product details on WebViewActivity and hides the progress view.
 */
public final class WebViewResultRunnable implements Runnable {
    public final WebViewResultCallback owner;
    public final List list;

    public WebViewResultRunnable(WebViewResultCallback owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final void run() {
        WebViewActivity activity = this.owner.activity;
        activity.productDetails = this.list;
        // The list must hold at least one item; all price fields come from the first one.
        activity.currency = ((o2.h_2) this.list.get(0))
                .a()
                .b;
        this.owner.activity.amount = ((o2.h_2) this.list.get(0))
                .a()
                .a;
        WebViewActivity activity1 = this.owner.activity;
        ((o2.h_2) this.list.get(0))
                .a()
                .getClass();
        activity1.getClass();
        // The price arrives in micros. For example, 3,000,000 micros becomes 3.
        this.owner.activity.amount /= 1_000_000;
        this.owner.activity.progressLayout.setVisibility(View.GONE);
    }
}
