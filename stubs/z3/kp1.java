// Stand-in for Play services' direct executor, under the name the shrunk code uses.
package z3;

import java.util.concurrent.Executor;

public enum kp1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
