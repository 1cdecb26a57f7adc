// Stand-in for Play services' catching future that recovers with a plain function, under the name the code uses.
package z3;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class eo1 extends yo1 {
    private final Class<? extends Throwable> f;
    private final Function<Object, Object> g;

    public eo1(ListenableFuture<Object> input, Class<? extends Throwable> clazz, Function<Object, Object> function) {
        super(input);
        f = clazz;
        g = function;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.catching(d, f, g, MoreExecutors.directExecutor());
    }
}
