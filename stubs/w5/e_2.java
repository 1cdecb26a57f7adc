// Stand-in for the Play Store review library's review manager, under the name the code uses.
package w5;

import android.os.Handler;
import android.os.Looper;

public final class e_2 {
    public final g_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public e_2(g_2 service) {
        a = service;
    }
}
