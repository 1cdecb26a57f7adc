/*
 * Second step of the review chain that ReviewRequestClickListener starts. When the review info
 * task reports success, this step gets a review-flow task and registers RatingPreferenceCallback
 * on it, so the rating is recorded once that task finishes. A task that does not report success
 * ends the chain with nothing recorded.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import z3.qi2;

public final class ReviewFlowCallback implements z5.a_2 {
    public final ReviewRequestClickListener clickListener;
    public final w5.e_2 reviewManager;

    /**
     * Launches the in-app review flow once the review info request has succeeded
     * @param reviewInfoTask completed review info request
     */
    @Override
    public final void g(z5.n reviewInfoTask) {
        ReviewRequestClickListener clickListener = this.clickListener;
        w5.e_2 reviewManager = this.reviewManager;
        // The getClass() calls here and further down only act as null checks: each throws
        // NullPointerException if its reference is null.
        clickListener.getClass();
        // The value of reviewInfoTask.b() alone decides whether anything else happens.
        boolean successful = reviewInfoTask.b();
        if (successful) {
            ReviewInfo reviewInfo = (ReviewInfo) reviewInfoTask.a();
            Activity activity = clickListener.activity;
            reviewManager.getClass();
            z5.n reviewFlow;
            // When reviewInfo.b() is true, no screen is launched: the new task's c flag is set and
            // d cleared under its lock. If c were already set, it would throw "Task is already
            // complete".
            if (reviewInfo.b()) {
                reviewFlow = new z5.n();
                synchronized (reviewFlow.a) {
                    if (!reviewFlow.c) {
                        reviewFlow.c = true;
                        reviewFlow.d = null;
                    } else {
                        throw new IllegalStateException("Task is already complete");
                    }
                }
                reviewFlow.b.b(reviewFlow);
            } else {
                // Otherwise PlayCoreDialogWrapperActivity is started with the confirmation intent
                // from reviewInfo.a(), the decor view's system UI visibility flags, and a result
                // receiver built over reviewManager.b and completionSource.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                z5.k_2 completionSource = new z5.k_2();
                intent.putExtra("result_receiver", new w5.d_2(reviewManager.b, completionSource));
                activity.startActivity(intent);
                // The task held in completionSource.a is the one RatingPreferenceCallback waits on
                // in this branch.
                reviewFlow = completionSource.a;
            }
            RatingPreferenceCallback ratingPreferenceCallback = new RatingPreferenceCallback(clickListener);
            reviewFlow.getClass();
            qi2 executor = z5.e_2.a;
            z5.n tmpTask = reviewFlow;
            // The callback is registered through executor z5.e_2.a before tmpTask.c() is called on
            // the same task.
            tmpTask.b.a(new z5.f_2(executor, ratingPreferenceCallback));
            tmpTask.c();
        }
    }

    public ReviewFlowCallback(ReviewRequestClickListener clickListener, w5.e_2 reviewManager) {
        this.clickListener = clickListener;
        this.reviewManager = reviewManager;
    }
}
