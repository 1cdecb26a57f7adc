// Stand-in for the Play Store review library's review info.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent a;
    private final boolean b;

    public ReviewInfo(PendingIntent confirmation, boolean noOp) {
        a = confirmation;
        b = noOp;
    }

    public PendingIntent a() {
        return a;
    }

    public boolean b() {
        return b;
    }
}
