// Stand-in for Play services' immutable list factory, under the name the shrunk code uses.
package z3;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class mm1 {
    public static final km1 t = new km1(ImmutableList.of());

    // Null elements are rejected.
    public static km1 E(Collection<?> items) {
        return new km1(ImmutableList.<Object>copyOf(items));
    }
}
