// Stand-in for Play services' transforming future with a plain function, under the name the code uses.
package z3;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class xo1 extends yo1 {
    private final Function<Object, Object> f;

    public xo1(ListenableFuture<Object> input, Function<Object, Object> function) {
        super(input);
        f = function;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.transform(d, f, MoreExecutors.directExecutor());
    }
}
