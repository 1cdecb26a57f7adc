// Stand-in for ConstraintLayout's linear system, under the name the code uses.
package q;

import java.util.HashMap;
import java.util.Map;

import s.c_2;

public final class d_2 {
    // Each fixed variable with its value: a.get(anchor.i) reads back what was fixed.
    public final Map<Object, Integer> a = new HashMap<>();

    public Object k(c_2 anchor) {
        return anchor.i != null ? anchor.i : new Object();
    }

    public void d(Object variable, int value) {
        a.put(variable, value);
    }
}
