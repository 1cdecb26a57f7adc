// Stand-in for the in-app review task of the Play Store's review library, under the name the code uses.
package z5;

import java.util.ArrayDeque;

public final class n {
    public final Object a = new Object();
    public final Listeners b = new Listeners();
    public boolean c;
    public Object d;
    public Exception e;

    public boolean b() {
        synchronized (a) {
            return c && e == null;
        }
    }

    /**
     * Unlike Play Core's task getResult, this returns the stored result even when the task is
     * incomplete or failed, without throwing.
     */
    public Object a() {
        synchronized (a) {
            return d;
        }
    }

    public void c() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        b.b(this);
    }

    public static final class Listeners {
        private final ArrayDeque<f_2> q = new ArrayDeque<>();

        public void a(f_2 listener) {
            synchronized (q) {
                q.add(listener);
            }
        }

        public void b(n task) {
            while (true) {
                f_2 listener;
                synchronized (q) {
                    listener = q.poll();
                }
                if (listener == null) {
                    return;
                }
                listener.a(task);
            }
        }
    }
}
