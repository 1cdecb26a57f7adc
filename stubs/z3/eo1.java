// Stand-in for Play services' catching future that recovers with a plain function, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class eo1 extends yo1 {
    private final Class<? extends Throwable> f;
    private final gk1 g;

    public eo1(xp1 input, Class<? extends Throwable> clazz, gk1 function) {
        super(input);
        f = clazz;
        g = function;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.catching(d, f, g::a, MoreExecutors.directExecutor());
    }
}
