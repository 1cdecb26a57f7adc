// Stand-in for Kotlin's synchronized lazy value, under the name the code uses.
package e8;

import m8.a_2;

public final class g_2<T> {
    private a_2<? extends T> a;
    private T b;

    public g_2(a_2<? extends T> initializer) {
        a = initializer;
    }

    // The initializer runs once, on the first call, under this object's lock, and is then dropped.
    public synchronized T getValue() {
        if (a != null) {
            b = a.a();
            a = null;
        }
        return b;
    }
}
