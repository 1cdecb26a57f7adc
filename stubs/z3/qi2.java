// Stand-in for the review library's main-thread executor, under the name the code uses.
package z3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class qi2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
