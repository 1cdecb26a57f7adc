// Stand-in for Play services' catching future that recovers with an async fallback, under the name the code uses.
package z3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class do1 extends yo1 {
    private final Class<? extends Throwable> f;
    private final AsyncFunction<Object, Object> g;

    public do1(ListenableFuture<Object> input, Class<? extends Throwable> clazz, AsyncFunction<Object, Object> fallback) {
        super(input);
        f = clazz;
        g = fallback;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.catchingAsync(d, f, g, MoreExecutors.directExecutor());
    }
}
