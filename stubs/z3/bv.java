// Stand-in for Play services' task that hands a finished future's outcome to a callback, under the name the code uses.
package z3;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class bv implements Runnable {
    private final Future<?> a;
    private final FutureCallback<Object> b;

    // Only callback delivery (kind 2) is done here, whatever kind is given.
    public bv(Future<?> future, FutureCallback<Object> callback, int kind) {
        a = future;
        b = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = Futures.getDone(a);
        } catch (ExecutionException e) {
            b.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            b.onFailure(e);
            return;
        }
        b.onSuccess(value);
    }
}
