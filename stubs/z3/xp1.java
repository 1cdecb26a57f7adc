// Stand-in for Play services' listenable future, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public interface xp1 extends ListenableFuture<Object> {
    default void c(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
