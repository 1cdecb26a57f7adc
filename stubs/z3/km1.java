// Stand-in for Play services' immutable list, under the name the shrunk code uses.
package z3;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class km1 extends ForwardingList<Object> {
    private final ImmutableList<Object> a;

    km1(ImmutableList<Object> list) {
        a = list;
    }

    @Override
    protected List<Object> delegate() {
        return a;
    }
}
