// Stand-in for the ads SDK's logger, under the name the code uses.
package z2;

import android.util.Log;

public final class c1_2 {
    public static void k(String message) {
        Log.i("Ads", message);
    }
}
