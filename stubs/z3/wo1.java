// Stand-in for Play services' transforming future with an async function, under the name the code uses.
package z3;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class wo1 extends yo1 {
    private final AsyncFunction<Object, Object> f;

    public wo1(ListenableFuture<Object> input, AsyncFunction<Object, Object> function) {
        super(input);
        f = function;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.transformAsync(d, f, MoreExecutors.directExecutor());
    }
}
