// Stand-in for Play services' immediate (already completed) future, under the name the code uses.
package z3;

import com.google.common.util.concurrent.AbstractFuture;

public final class tp1 extends AbstractFuture<Object> {
    public static final tp1 t = new tp1(null);

    public tp1(Object value) {
        set(value);
    }
}
