// Stand-in for Play services' base of futures derived from an input future, under the name the code uses.
package z3;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class yo1 extends AbstractFuture<Object> implements Runnable {
    final ListenableFuture<Object> d;

    yo1(ListenableFuture<Object> input) {
        d = input;
    }

    // Derives the output from the input, which is done by the time this runs.
    abstract ListenableFuture<Object> e();

    // Registered as the input's listener: the output takes on the derived future's outcome.
    @Override
    public final void run() {
        try {
            setFuture(e());
        } catch (Throwable t) {
            setException(t);
        }
    }

    // Public so that a rejecting executor can fail this future (androidx.lifecycle.f0_2.r).
    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
