// Stand-in for Play services' runnable future task, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.RunnableFuture;

public final class lq1 extends AbstractFuture<Object> implements xp1, RunnableFuture<Object> {
    private final ep1 a;

    public lq1(ep1 callable) {
        a = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(a.a());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
