// Stand-in for the Play Store review library's review service client, under the name the code uses.
package w5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import z3.k20;
import z5.k_2;

public final class g_2 {
    public static final k20 c = new k20("ReviewService");
    public final Binding a;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
        Binding binding = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            binding = new Binding();
        } catch (PackageManager.NameNotFoundException e) {
            // No Play Store app: no binding.
        }
        a = binding;
    }

    // The stand-in review service: requests run on the main thread, as its replies arrive there.
    public static final class Binding {
        private final Handler h = new Handler(Looper.getMainLooper());

        public void b(Runnable task, k_2 source) {
            h.post(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    source.b(null, e);
                }
            });
        }

        // No review dialog can be shown here, so the service answers with a no-op review.
        public ReviewInfo a() {
            return new ReviewInfo(null, true);
        }
    }
}
