// Stand-in for ExoPlayer's utility holding the SDK level, under the name the code uses.
package z3;

import android.os.Build;

public final class oa1 {
    public static final int a = Build.VERSION.SDK_INT;
}
