// Stand-in for Play services' timeout future, under the name the code uses.
package z3;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

public final class iq1 extends AbstractFuture<Object> {
    public volatile ScheduledFuture<?> A;
    private final ListenableFuture<Object> z;

    public iq1(ListenableFuture<Object> input) {
        z = input;
    }

    // Run by gq1: takes the input's outcome once it is done, else fails and cancels the input.
    void e() {
        if (z.isDone()) {
            setFuture(z);
        } else if (setException(new TimeoutException("Future timed out: " + z))) {
            z.cancel(true);
        }
    }

    @Override
    protected void afterDone() {
        ScheduledFuture<?> timer = A;
        if (timer != null) {
            timer.cancel(false);
        }
        if (isCancelled()) {
            z.cancel(wasInterrupted());
        }
    }
}
