// Stand-in for the Play Store review library's review info request, under the name the code uses.
package r5;

import w5.g_2;
import z5.k_2;

public final class j_2 implements Runnable {
    private final g_2 a;
    private final k_2 b;

    // The second source and the request kind are not needed by the stand-in.
    public j_2(g_2 service, k_2 source, k_2 unused, int kind) {
        a = service;
        b = source;
    }

    @Override
    public void run() {
        b.b(a.a.a(), null);
    }
}
