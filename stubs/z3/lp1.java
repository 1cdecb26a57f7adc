// Stand-in for Play services' wrapped Error from a future, under the name the shrunk code uses.
package z3;

import com.google.common.util.concurrent.ExecutionError;

public final class lp1 extends ExecutionError {
    private static final long serialVersionUID = 1L;

    public lp1(Error cause) {
        super(cause);
    }
}
