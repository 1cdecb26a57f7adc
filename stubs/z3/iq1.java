// Stand-in for Play services' timeout future, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

public final class iq1 extends AbstractFuture<Object> implements xp1 {
    public volatile ScheduledFuture<?> A;
    private final xp1 z;

    public iq1(xp1 input) {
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
