// Stand-in for the review library's logger, under the name the code uses.
package z3;

import android.util.Log;

import java.util.Locale;

public final class k20 {
    private final String a;

    public k20(String tag) {
        a = tag;
    }

    public void d(String format, Object... args) {
        Log.i(a, String.format(Locale.US, format, args));
    }

    public void b(String message) {
        Log.e(a, message);
    }
}
