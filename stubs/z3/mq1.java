// Stand-in for Play services' unchecked execution exception, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.UncheckedExecutionException;

public final class mq1 extends UncheckedExecutionException {
    private static final long serialVersionUID = 1L;

    public mq1(Throwable cause) {
        super(cause);
    }
}
