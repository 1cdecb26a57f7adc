// Stand-in for Play services' transforming future with an async function, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class wo1 extends yo1 {
    private final fp1 f;

    public wo1(xp1 input, fp1 function) {
        super(input);
        f = function;
    }

    @Override
    ListenableFuture<Object> e() {
        return Futures.transformAsync(d, f::a, MoreExecutors.directExecutor());
    }
}
