// Stand-in for shrunk future helpers the shrinker placed here, under the name the shrunk code uses.
package androidx.lifecycle;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import z3.yo1;

public final class f0_2 {
    public static Object i(Future<?> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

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
