// Stand-in for the review library's queued completion listener, under the name the code uses.
package z5;

import java.util.concurrent.Executor;

public final class f_2 {
    private final Executor a;
    private final a_2 b;

    public f_2(Executor executor, a_2 listener) {
        a = executor;
        b = listener;
    }

    void a(n task) {
        a.execute(() -> b.g(task));
    }
}
