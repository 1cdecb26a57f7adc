/*
 * Starts the in-app review chain on click. It builds a review manager over the application
 * context, sends a review info request, and registers ReviewFlowCallback on the task that comes
 * back. Play Store availability decides how that task is produced.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import io.video.ChooseActivity;

import z3.k20;
import z3.qi2;

public final class ReviewRequestClickListener implements View.OnClickListener {
    public final ChooseActivity activity;

    public ReviewRequestClickListener(ChooseActivity activity) {
        this.activity = activity;
    }

    /**
     * Requests the in-app review info and continues with {@link ReviewFlowCallback}.
     */
    @Override
    public final void onClick(View view) {
        // The application context of the application context is preferred, and the first one is
        // kept only when the second is null.
        Context context = activity.getApplicationContext();
        Context application = context.getApplicationContext();
        if (application != null) {
            context = application;
        }
        w5.g_2 r = new w5.g_2(context);
        w5.e_2 reviewManager = new w5.e_2(r);
        w5.g_2 instance = reviewManager.a;
        k20 logger = w5.g_2.c;
        logger.d("requestInAppReview (%s)", instance.b);
        z5.n reviewFlow;
        // With instance.a null, no request is sent. The logger reports that the Play Store app is
        // missing or unofficial, and the task gets a w5.a_2 in field e under its lock.
        if (instance.a == null) {
            logger.b("Play Store app is either not installed or not the official version");
            w5.a_2 reviewException = new w5.a_2();
            reviewFlow = new z5.n();
            synchronized (reviewFlow.a) {
                if (!reviewFlow.c) {
                    reviewFlow.c = true;
                    reviewFlow.e = reviewException;
                } else {
                    throw new IllegalStateException("Task is already complete");
                }
            }
            reviewFlow.b.b(reviewFlow);
        } else {
            z5.k_2 completionSource = new z5.k_2();
            // Otherwise the request goes through instance.a, and completionSource.a becomes the
            // task to listen on.
            instance.a.b(new r5.j_2(instance, completionSource, completionSource, 1), completionSource);
            reviewFlow = completionSource.a;
        }
        // The same reviewManager is handed on, so the flow launch in ReviewFlowCallback uses the
        // instance that made this request.
        ReviewFlowCallback reviewFlowCallback = new ReviewFlowCallback(this, reviewManager);
        reviewFlow.getClass();
        qi2 executor = z5.e_2.a;
        z5.n reviewFlow1 = reviewFlow;
        reviewFlow1.b.a(new z5.f_2(executor, reviewFlowCallback));
        reviewFlow1.c();
    }
}
