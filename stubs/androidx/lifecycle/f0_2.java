// Stand-in for a future helper, under the name the code uses.
package androidx.lifecycle;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import z3.yo1;

public final class f0_2 {
    // Runs tasks on executor; if it rejects one, future fails with the rejection.
    public static Executor r(Executor executor, yo1 future) {
        Objects.requireNonNull(executor);
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
